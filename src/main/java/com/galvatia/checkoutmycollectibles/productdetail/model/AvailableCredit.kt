/*
 * Moshi-decoded credit amount with an optional flag for whether it suffices.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableCredit(
    val availableCredit: Double,
    val hasSufficientCredit: Boolean?
) {
    companion object {
        /**
         * Sample value; sufficiency flag left null.
         */
        fun mock() = AvailableCredit(12.56, null)
    }
}
