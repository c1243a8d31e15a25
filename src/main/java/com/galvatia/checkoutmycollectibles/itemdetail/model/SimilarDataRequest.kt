/*
 * Wraps one item id and is visible only within its module.
 */
package com.galvatia.checkoutmycollectibles.itemdetail.model

internal data class SimilarDataRequest(
    val itemId: Int
)
