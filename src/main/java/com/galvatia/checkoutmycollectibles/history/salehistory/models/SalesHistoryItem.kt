/*
 * Holds one sold item's sales-history record: identifiers, grade, image and catalog references,
 * sale and acquisition prices and dates, set and listing paths, fees, return flag and an ordering
 * value. A companion factory builds a fixed sample instance from literal values.
 */
package com.galvatia.checkoutmycollectibles.history.salehistory.models

import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Being a data class, two records with equal field values compare equal and can be copied with
 * selected fields changed. Nullable fields may be absent, while sale date, sale price, the three
 * fee amounts, sport name, image id and pageOrder must be supplied.
 */
data class SalesHistoryItem(
    val itemId: Int,
    val transactionId: Int,
    val serialNo: Int?,
    val gradeId: Int,
    val conditionNotes: String?,
    val salesBatch: Int?,
    val imageId: UUID,
    val suggestedPrice: Double?,
    val salesDate: ZonedDateTime,
    val salesPrice: Double,
    val productId: Int,
    val itemTypeId: Int,
    val catalogId: Int?,
    val sportId: Int?,

    val sportName: String,

    val setName: String?,
    val parentSetName: String?,

    val setPath: String?,
    val parentSetPath: String?,

    val listingPath: String?,
    val listingNumber: String?,
    val description: String?,

    val acquisitionPrice: Double?,
    val acquisitionDate: ZonedDateTime?,

    val newOwner: String?,

    val rookieDesignation: RookieDesignation?,
    val stockImage: Boolean?,

    val promotionFee: Double,
    val transactionFee: Double,
    val comcCredit: Double,
    val isReturn: Boolean?,

    val pageOrder: Int
) {
    /**
     * The companion lets callers get the sample through the class name without an instance.
     */
    companion object {
        /**
         * Each call builds a new instance from the same literals. In it acquisitionPrice is null
         * while acquisitionDate is set, and isReturn is true.
         */
        fun mock() : SalesHistoryItem {
            // UUID.fromString and ZonedDateTime.parse throw on malformed text; the trailing Z in
            // the date strings parses to a UTC offset.
            return SalesHistoryItem(
                itemId = 122373840,
                transactionId = 123123,
                serialNo = 12312312,
                gradeId = 0,
                conditionNotes = "",
                salesBatch = 1,
                imageId = UUID.fromString("1695a252-8cee-4977-9ab2-a19955557522"),
                suggestedPrice = 0.35,
                salesDate = ZonedDateTime.parse("2023-04-03T19:48:32.126Z"),
                salesPrice = 10.00,
                productId = 16115326,
                itemTypeId = 0,
                catalogId = 0,
                sportId = 0,
                sportName = "Football",
                setName = "2020 Panini Absolute - [Base]",
                parentSetName = "Panini Absolute",
                setPath = "Football/2020/Panini_Absolute_-_Base",
                parentSetPath = "Football/2020/Panini_Absolute",
                listingPath = "Football/2020/Panini_Absolute_-_Base/157/Rookie_-_Jerry_Jeudy/16115326",
                listingNumber = "157",
                description = "Rookie - Jerry Jeudy",
                acquisitionPrice = null,
                acquisitionDate = ZonedDateTime.parse("2023-04-03T19:48:32.126Z"),
                newOwner = "demo_owner",
                rookieDesignation = RookieDesignation.RC,
                stockImage = false,
                promotionFee = 20.00,
                transactionFee = 20.00,
                comcCredit = 20.00,
                isReturn = true,
                pageOrder = 1
            )
        }
    }
}
