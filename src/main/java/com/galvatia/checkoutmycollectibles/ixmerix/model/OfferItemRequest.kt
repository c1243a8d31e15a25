/*
 * Holds the paging parameters for fetching a transaction's offer items.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

data class OfferItemRequest(
    val pageSize: Int = 20,
    val pageToken: Int = 0,
    val transactionId: Int
) {
    /**
     * The transactionId is left out of the query map.
     */
    fun toQueryMap(): Map<String, String> = mapOf(
        "pageSize" to pageSize.toString(),
        "pageToken" to pageToken.toString()
    )
}
