package app.action

import com.galvatia.checkoutmycollectibles.search.model.ProductSet
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

/**
 * Event carrying the full set of search parameters to run.
 */
class SearchRequested(
    val searchParam: SearchParameters,
): ScreenEvent(), SearchEvent {
    /** A search over the set of a product (ProductSet.filters). */
    constructor(productSet: ProductSet) : this(SearchParameters(filters = productSet.filters))
}
