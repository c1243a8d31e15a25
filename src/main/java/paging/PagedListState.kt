package paging

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress

/** A paged list's request, as ProductDetailListContent2's mode 4 reads it: how its loading goes. */
data class PagedListState(val progress: RequestProgress)
