/*
 * One grade group of similar items, with a minimum price, quantity and listings.
 */
package com.galvatia.checkoutmycollectibles.itemdetail.model

data class SimilarDataItem(
    val name: String?,
    val gradeName: String?,
    val gradeId: Int?,
    val minPrice: Double,
    val quantity: Int,
    val items: List<MatchingDataItem> = emptyList()
)
