/*
 * Wraps a list of grading providers; mock() fills it with the two sample providers from
 * GradingProvider.mockList().
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GradingOptionsResult(
    val providers: List<GradingProvider>
) {
    companion object {
        fun mock(): GradingOptionsResult {
            return GradingOptionsResult(GradingProvider.mockList())
        }
    }
}
