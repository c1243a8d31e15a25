/*
 * Wraps a list of item ids, empty when none are given.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

data class StrikeByIdsRequest(
    val itemIds: List<Int> = emptyList(),
)
