/*
 * Holds one purchased collectible as a flat, immutable record that combines the item's own
 * identifiers and condition, where it sits in the catalog (sport, set, year and listing path), and
 * how it was acquired. The companion builds a fixed sample of it.
 */
package com.galvatia.checkoutmycollectibles.history.purchasehistory.models

import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation
import java.time.ZonedDateTime
import java.util.UUID

/**
 * As a data class, equals, hashCode and copy use every constructor property, so two items that
 * differ only in pageOrder are not equal.
 */
data class PurchaseHistoryItem(
    val itemId: Int,
    val transactionId: Int,
    val serialNo: Int?,
    val gradeId: Int,
    val conditionNotes: String?,

    val imageId: UUID,
    val suggestedPrice: Double?,
    val productId: Int,
    val itemTypeId: Int,
    val catalogId: Int?,
    val sportId: Int?,
    val sportName: String,
    val setName: String?,
    val parentSetName: String?,

    val setPath: String?,
    val parentSetPath: String?,

    val year: Int?,
    val decade: Int?,
    val listingPath: String?,
    val listingNumber: String?,
    val description: String?,
    val qtyManufactured: Int?,

    val acquisitionPrice: Double?,
    val acquisitionDate: ZonedDateTime?,
    val previousOwner: String?,

    val rookieDesignation: RookieDesignation?,
    val stockImage: Boolean?,
    val isReturn: Boolean?,

    val pageOrder: Int,
) {
    /**
     * mock passes its arguments by position, so they must follow the constructor's order.
     * Reordering or inserting parameters of the same type, such as the many Int? fields, would
     * shift values without any compile error.
     */
    companion object {
        // Sample item for previews and tests
        fun mock() = PurchaseHistoryItem(
            122373840,
            123123,
            12312312,
            0,
            "",
            UUID.fromString("1695a252-8cee-4977-9ab2-a19955557522"),
            0.35,
            16115326,
            0,
            0,
            0,
            "Football",
            "2020 Panini Absolute - [Base]",
            "Panini Absolute",
            "Football/2020/Panini_Absolute_-_Base",
            "Football/2020/Panini_Absolute",
            2020,
            2020,
            "Football/2020/Panini_Absolute_-_Base/157/Rookie_-_Jerry_Jeudy/16115326",
            "157",
            "Rookie - Jerry Jeudy",
            1,
            5.35,
            ZonedDateTime.parse("2023-04-03T19:48:32.126Z"),
            "collector42",
            RookieDesignation.RC,
            false,
            true,
            1,
        )

    }
}
