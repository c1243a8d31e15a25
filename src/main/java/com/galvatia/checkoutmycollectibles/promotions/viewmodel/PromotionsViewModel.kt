/*
 * Holds the promotions screen state in Compose state, takes the category from the saved navigation
 * arguments and starts a load as soon as it is created. Refresh and sort-change events start a new
 * load with the current parameters. Each load collects the repository flow into a
 * ResponseCollector, which writes progress, items and counts back into `state`. The parameters are
 * set before any load starts, so every request carries the category and sort that are current at
 * that moment.
 */
package com.galvatia.checkoutmycollectibles.promotions.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.promotions.event.PromotionsEvent
import com.galvatia.checkoutmycollectibles.promotions.repository.PromotionsRepository
import com.galvatia.checkoutmycollectibles.promotions.state.PromotionsUiState
import kotlinx.coroutines.launch

internal class PromotionsViewModel(
    val repository: PromotionsRepository,
    handle: SavedStateHandle
) : ViewModel() {
    val state = mutableStateOf(PromotionsUiState())

    init {
        // The category is written before the first load, so the first request already carries it;
        // if there is no "type" argument, the category is null.
        state.value = state.value.copy(
            parameters = state.value.parameters.copy(
                category = handle.get<String>("type")
            )
        )
        loadLivePromotions()
    }

    fun onEvent(event: PromotionsEvent) {
        when (event) {
            PromotionsEvent.Refresh -> {
                // Only a refresh raises `isRefreshing`; ResponseCollector lowers it again when the
                // load succeeds or fails.
                state.value = state.value.copy(isRefreshing = true)
                loadLivePromotions()
            }

            is PromotionsEvent.SortChanged -> {
                // Choosing the sort that is already active does nothing, so picking the same sort
                // twice never triggers a second load.
                if (event.sort != state.value.parameters.sort) {
                    // Clears the old results and goes back to page 1 with zero counts, so items
                    // from the previous sort are never shown under the new one.
                    state.value = state.value.copy(
                        progress = RequestProgress.IDLE,
                        items = emptyList(),
                        parameters = state.value.parameters.copy(sort = event.sort),
                        page = 1,
                        totalRowCount = 0,
                        itemCount = 0
                    )
                    loadLivePromotions()
                }
            }
        }
    }

    fun loadLivePromotions() {
        viewModelScope.launch {
            // The parameters are read when the coroutine runs, so the load uses whatever category
            // and sort were written just before it.
            repository
                .getPromotions(
                    state.value.parameters
                )
                .collect(ResponseCollector(this@PromotionsViewModel))
        }
    }
}
