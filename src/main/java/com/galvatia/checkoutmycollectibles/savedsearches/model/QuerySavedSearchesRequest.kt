/*
 * Turns the optional row limit into string query parameters.
 */
package com.galvatia.checkoutmycollectibles.savedsearches.model

data class QuerySavedSearchesRequest(
    val maxRows: Int? = null,
) {
    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // A null maxRows leaves the map empty; 5 yields maxRows to "5".
        maxRows?.let { map.put("maxRows", it.toString()) }
        return map.toMap()
    }
}
