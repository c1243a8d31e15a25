package homeevents

import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionType

/**
 * A promotion tile was tapped.
 */
data class PromotionClicked(val type: PromotionType) : HomeEvent
