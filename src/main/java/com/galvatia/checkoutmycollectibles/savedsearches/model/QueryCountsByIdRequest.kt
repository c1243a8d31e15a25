/*
 * Wraps the ids whose counts are requested; the list defaults to empty.
 */
package com.galvatia.checkoutmycollectibles.savedsearches.model

data class QueryCountsByIdRequest(
    val idList: List<Int> = emptyList(),
)
