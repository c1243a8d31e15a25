/*
 * Holds the auction screen's state in a mutable flow that is exposed read-only, reads an optional
 * promotionId from saved state, and launches AuctionStartupBlock in the view model scope as soon
 * as it is built.
 */
package com.galvatia.checkoutmycollectibles.auction.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auctiondata.AuctionRepository
import auctionui.AuctionStartupBlock
import auctionui.AuctionUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AuctionViewModel(
    val auctionRepository: AuctionRepository,
    handle: SavedStateHandle
) : ViewModel() {

    val state: MutableStateFlow<AuctionUiState> = MutableStateFlow(AuctionUiState())

    val uiState: StateFlow<AuctionUiState> = state.asStateFlow()

    /**
     * Null when the saved state has no promotionId entry.
     */
    val promotionId: Int? = handle["promotionId"]

    init {

        // Runs once per view model instance, not on each screen visit.
        viewModelScope.launch(block = AuctionStartupBlock(this, null))

    }

}
