/*
 * Holds one recent sale: its zoned date, condition notes, transaction text, grade id and price.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

import java.time.ZonedDateTime

data class ProductRecentSalesModel(
    val salesDate: ZonedDateTime,
    val gradeConditionNotes: String,
    val transaction: String,
    val gradeId: Int,
    val salesPrice: Double,
)
