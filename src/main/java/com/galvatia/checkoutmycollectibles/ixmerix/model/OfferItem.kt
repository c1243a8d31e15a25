/*
 * Describes one collectible item within an offer: its listing details, grade, price and optional
 * acquisition date and price. Two properties, editStatus and strike, are mutable and can change
 * after the item is built. A companion builds a fixed three-item sample list.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailEditEnum
import java.time.ZonedDateTime

/**
 * Because editStatus and strike are var yet part of the generated equals and hashCode, changing
 * either alters how the item compares. acquisitionDate and acquisitionPrice may be null, and
 * strike is null unless given.
 */
data class OfferItem(
    val itemId : Int,
    val imageId: String,
    val setName: String,
    val listingNumber: String,
    val listingPath: String,
    val grade: String,
    val description: String,
    val price: Double,
    val gradeId: Int,
    val acquisitionDate:ZonedDateTime?,
    val acquisitionPrice : Double?,
    var editStatus: OfferDetailEditEnum = OfferDetailEditEnum.SHOW_CROSS_ICON,
    var strike : Int? = null
) {
    companion object {
        /**
         * Builds a fresh list on each call, so changing editStatus or strike on one result leaves
         * later calls unaffected.
         */
        fun mockList(): List<OfferItem> {
            // All three entries share itemId 2157193 and the same listing. They differ in grade,
            // gradeId, price and strike, which is 2, absent (null) and 0.
            return listOf(
                OfferItem(
                    imageId = "ea586da2-94eb-4c67-8cf0-6929eb32b49e",
                    description = "Yadier Molina",
                    listingPath = "Baseball/2022/Topps_Series_1_-_Stars_of_MLB/SMLB-19/Yadier_Molina",
                    listingNumber = "SMLB-19",
                    grade = "Raw",
                    acquisitionPrice = 0.0,
                    acquisitionDate = ZonedDateTime.parse("2023-04-03T19:48:32.126Z"),
                    setName = "2022 Topps Series 1 - Stars of MLB",
                    price = 2.00,
                    itemId = 2157193,
                    gradeId = 0,
                    strike = 2
                ),
                OfferItem(
                    imageId = "ea586da2-94eb-4c67-8cf0-6929eb32b49e",
                    description = "Yadier Molina",
                    listingPath = "Baseball/2022/Topps_Series_1_-_Stars_of_MLB/SMLB-19/Yadier_Molina",
                    listingNumber = "SMLB-19",
                    grade = "PSA 9 MINT",
                    acquisitionPrice = 0.0,
                    acquisitionDate = ZonedDateTime.parse("2023-04-03T19:48:32.126Z"),
                    setName = "2022 Topps Series 1 - Stars of MLB",
                    price = 42.00,
                    itemId = 2157193,
                    gradeId = 13
                ),
                OfferItem(
                    imageId = "ea586da2-94eb-4c67-8cf0-6929eb32b49e",
                    description = "Yadier Molina",
                    listingPath = "Baseball/2022/Topps_Series_1_-_Stars_of_MLB/SMLB-19/Yadier_Molina",
                    listingNumber = "SMLB-19",
                    grade = "CSG 9 Mint",
                    acquisitionPrice = 0.0,
                    acquisitionDate = ZonedDateTime.parse("2023-04-03T19:48:32.126Z"),
                    setName = "2022 Topps Series 1 - Stars of MLB",
                    price = 32.00,
                    itemId = 2157193,
                    gradeId = 11,
                    strike = 0
                )
            )
        }
    }
}
