/*
 * Holds paging settings and an active flag for a list request, and turns them into string query
 * parameters.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

data class IxmeRixRequest(
    val pageSize: Int = 20,
    val pageToken: Int = 0,
    val isActive: Boolean,
) {
    fun toQueryMap(): Map<String, String> = mapOf(
        "pageSize" to pageSize.toString(),
        "pageToken" to pageToken.toString(),
        "isActive" to isActive.toString()
    )
}
