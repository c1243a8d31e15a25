/*
 * Holds a list of follows and a total row count, read and written through a Moshi-generated
 * adapter.
 */
package com.galvatia.checkoutmycollectibles.following.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowResult(
    val results: List<Follow>,
    val totalRowCount: Int,
) {
    companion object {
        /**
         * Uses resultCount both as totalRowCount and as the count passed to Follow.mockList.
         */
        fun mock(resultCount: Int = 5): FollowResult {
            return FollowResult(
                totalRowCount = resultCount,
                results = Follow.mockList(resultCount),
            )
        }
    }
}
