/*
 * Describes which page of purchase history to fetch, with a default of 20 items per page, and
 * turns it into string query parameters.
 */
package com.galvatia.checkoutmycollectibles.history.purchasehistory.models

data class PurchaseHistoryRequest(
    val pageNumber: Int,
    val pageSize: Int = 20,
) {
    fun toQueryMap(): Map<String, String> = mutableMapOf<String, String>().also {
        it["pageNumber"] = pageNumber.toString()
        it["pageSize"] = pageSize.toString()
    }
}
