package com.galvatia.checkoutmycollectibles.promotions.event

import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionSort

/**
 * What the promotions list asks of its view model.
 */
sealed class PromotionsEvent {
    object Refresh : PromotionsEvent()

    data class SortChanged(val sort: PromotionSort?) : PromotionsEvent()
}
