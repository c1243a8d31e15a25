/*
 * Turns each response from an offer load into a new value of the view model's uiState. An error or
 * a loading response changes the progress and keeps the current offers. An error also sets the
 * waiting count to zero and ends refreshing. A success appends its items to the current offers and
 * stores the total, the next page token and a waiting count. loadIxmeRix creates one collector for
 * each load.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRixResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ResponseCollector(
    val model: IxmeRixViewModel
) : FlowCollector<Response<IxmeRixResult>> {

    override suspend fun emit(result: Response<IxmeRixResult>) {
        model.uiState.update { currentState ->
            when (result) {
                is Response.Error -> {
                    // The offers and the page token stay as they are, so a later PageSubmit
                    // requests the same page again.
                    currentState.copy(
                        progress = RequestProgress.ERROR,
                        waitingOnMeCount = 0,
                        isRefreshing = false
                    )
                }

                is Response.Loading -> {
                    currentState.copy(
                        progress = RequestProgress.IN_PROGRESS
                    )
                }

                is Response.Success -> {
                    // Newly loaded items are placed after the offers already shown
                    val allItems = currentState.offers + (result.data?.items ?: emptyList())
                    // On the active screen the merged list is counted again: 3 shown offers with 1
                    // waiting, plus a page of 2 with 1 waiting, gives 2. Other screens keep the
                    // earlier count.
                    val count = model.uiStateFlow.value.run {
                        if (screen == OfferScreenEnum.ACTIVE) {

                            var sum = 0
                            allItems.forEach { item ->
                                if (item.isOfferWaitingOnMe) {
                                    sum += 1
                                }
                            }
                            sum

                        } else {
                            waitingOnMeCount
                        }
                    }

                    currentState.copy(
                        progress = RequestProgress.COMPLETE,
                        offers = allItems,
                        totalItems = result.data?.totalItems ?: 0,
                        nextPageToken = result.data?.nextPageToken ?: "",
                        waitingOnMeCount = count,
                        isRefreshing = false
                    )
                }
            }
        }
    }
}
