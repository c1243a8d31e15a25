package com.galvatia.checkoutmycollectibles.ixmerix.model

import com.squareup.moshi.JsonClass

/**
 * nextPageToken is a String here but pageToken in IxmeRixRequest is an Int, so it must be
 * parsed.
 */
@JsonClass(generateAdapter = true)
data class IxmeRixResult(
    val items: List<IxmeRix>,
    val totalItems: Int,
    /**
     * next page token
     */
    val nextPageToken: String = "0"
) {
    companion object {
        fun mock(): IxmeRixResult {
            // totalItems 38 is fixed and does not follow the mocked list's size.
            return IxmeRixResult(
                IxmeRix.mockList(),
                38,
                "0"
            )
        }
    }
}
