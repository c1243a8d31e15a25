/*
 * Describes one grading company as Moshi reads it: a name, an image URL, disclaimer and header
 * text, a reportDeclaredValue flag, and the service offerings it lists. The companion object
 * builds sample providers.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GradingProvider(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val disclaimer: String,
    val headerNote: String,
    val reportDeclaredValue: Boolean,
    val services: List<GradingService>
) {
    companion object {
        /**
         * Returns two providers with ids 0 and 1, both with reportDeclaredValue set to true; each
         * gets its own eight-entry list from a separate GradingService.mockList() call.
         */
        fun mockList(): List<GradingProvider> {
            return listOf(
                GradingProvider(
                    0,
                    "PSG",
                    "image Url",
                    "disclaimer",
                    "headerNote",
                    true,
                    GradingService.mockList()
                ),
                GradingProvider(
                    1,
                    "CGC",
                    "image Url",
                    "disclaimer",
                    "headerNote",
                    true,
                    GradingService.mockList()
                )
            )
        }
    }
}
