package app.flow

import app.auction.MultiOfferCartItemDTO
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The items chosen for one multi-item offer, as a flow of the current list.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MultiOfferCart(
    val items: MutableStateFlow<List<MultiOfferCartItemDTO>> = MutableStateFlow(emptyList()),
) : StateFlow<List<MultiOfferCartItemDTO>> by items
