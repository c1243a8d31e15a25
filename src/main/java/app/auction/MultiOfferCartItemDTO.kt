package app.auction

/**
 * One item in the multi-item offer cart.
 */
data class MultiOfferCartItemDTO(
    val itemId: Int,
)
