/*
 * Moshi-decoded funds breakdown with an optional legacy credit balance.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundsSummary(
    val availableCredit: Double,
    val creditBalance: Double,
    val pendingFunds: Double,
    val legacyCreditBalance: Double?
) {
    companion object {
        /**
         * In this sample, available credit equals balance minus pending: 300.00 − 176.55 = 123.45.
         */
        fun mock() = FundsSummary(123.45, 300.00, 176.55, null)
    }
}
