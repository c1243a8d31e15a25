/*
 * Holds optional seller, category and sort filters for a promotions query, paging from page 1 with
 * 20 per page.
 */
package com.galvatia.checkoutmycollectibles.promotions.model

import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionSort

data class PromotionsParameters(
    val seller: String?,
    val category: String?,
    val sort: PromotionSort?,
    val page: Int = 1,
    val pageSize: Int = 20
)
