/*
 * Stores saved-search responses in productState by assigning productState.value directly, and both
 * success and error end with savedSearchesProgress set to COMPLETE.
 */
package com.galvatia.checkoutmycollectibles.productdetail.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearchResult
import kotlinx.coroutines.flow.FlowCollector

private class SavedSearchResponseHandler(
        private val model: ProductDetailViewModel
) : FlowCollector<Response<SavedSearchResult>> {
    override suspend fun emit(value: Response<SavedSearchResult>) {
        // Error also marks progress COMPLETE and keeps the current list, Loading matches no branch
        // and changes nothing, and null success data stores an empty list.
        when (value) {
            is Response.Success -> model.productState.value = model.productState.value.copy(
                    savedSearches = value.data?.savedSearches ?: listOf(),
                    savedSearchesProgress = RequestProgress.COMPLETE
            )
            is Response.Error -> model.productState.value =
                    model.productState.value.copy(
                            savedSearchesProgress = RequestProgress.COMPLETE
                    )
        }
    }
}
