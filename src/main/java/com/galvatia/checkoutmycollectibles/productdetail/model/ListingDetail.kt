/*
 * Describes the JSON payload for one product's detail view as a tree of immutable Moshi models: a
 * top-level record holding nine lists, each typed by one of the nested classes. Moshi's code
 * generator builds an adapter for every annotated class, so a response is decoded in one pass from
 * the outer object down into each list element. Json annotations rename the short quantity keys.
 * Each nested class has a companion mockList builder of fixed sample rows, and the outer companion
 * mock assembles them into a complete instance without any network or parser. The models hold no
 * shared mutable state and need no call order.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generated adapters, a non-null property that is absent or null in the JSON makes decoding
 * throw rather than fall back to a default. So all nine lists must be present in every response,
 * and an empty array decodes to an empty list.
 */
@JsonClass(generateAdapter = true)
data class ListingDetail(
    val inventoryProducts: List<InventoryProduct>,
    val ownerStats: List<OwnerStat>,
    val parallels: List<Parallel>,
    val players: List<Player>,
    val allProductAttributes: List<ProductAttribute>,
    val productAttributes: List<ProductAttribute>,
    val productGrades: List<ProductGrade>,
    val teams: List<Team>,
    val userStats: List<UserStat>
) {
    /**
     * Only catalogSetId is nullable here; the seven String fields must arrive as strings, so a
     * JSON null in any one of them fails the whole ListingDetail decode.
     */
    @JsonClass(generateAdapter = true)
    data class InventoryProduct(
        val catalogSetId: Int?,
        val description: String,
        val listingNumber: String,
        val serialNumber: String,
        val setName: String,
        val setPath: String,
        val sportPath: String,
        val sportLabel: String
    ) {
        companion object {
            /**
             * Arguments are positional and seven of the eight are Strings, so reordering the
             * constructor's String fields would still compile while silently shifting sample
             * values into the wrong properties.
             */
            fun mockList() = listOf(
                InventoryProduct(8662, "Billy Joe Tolliver", "536",  "",  "1989 Pro Set - [Base]",  "Football/1989/Pro_Set_-_Base", "Football", "Football Cards"),
            )
        }
    }

    /**
     * quantityForSale is read from the JSON key qtyForSale through the Json annotation, so the
     * Kotlin property can be renamed freely, but changing the annotation's name breaks decoding of
     * that field.
     */
    @JsonClass(generateAdapter = true)
    data class OwnerStat(
        val grade: String?,
        val gradeId: Int,
        val listingPath: String?,
        val minPrice: Double,
        val owner: String?,
        val productId: Int,
        @Json(name = "qtyForSale")
        val quantityForSale: Int
    ) {
        companion object {
            /**
             * The first two rows match in grade, gradeId, listingPath, minPrice, productId and
             * quantity and differ only in owner, so data-class equality separates them by that
             * field alone; keying these rows by productId would collapse them into one.
             */
            fun mockList() = listOf(
                OwnerStat("Raw", 0, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.5, "", 650703, 514),
                OwnerStat("Raw", 0, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.5, "sampleseller", 650703, 514),
                OwnerStat("Raw", 0, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.67, "demoseller", 650703, 1),
            )
        }
    }

    /**
     * Same shape as OwnerStat but with parallelName in place of owner, plus quantityOwned (JSON
     * key qtyOwned) and a nullable serialNumber kept as text such as "/449" rather than parsed as
     * a number.
     */
    @JsonClass(generateAdapter = true)
    data class Parallel(
        val grade: String?,
        val gradeId: Int,
        val listingPath: String?,
        val minPrice: Double,
        val parallelName: String?,
        val productId: Int,
        @Json(name = "qtyForSale")
        val quantityForSale: Int,
        @Json(name = "qtyOwned")
        val quantityOwned: Int,
        val serialNumber: String?
    ) {
        companion object {
            /**
             * All 24 rows share grade "Raw" and gradeId 0 and differ in productId. Most have
             * minPrice 0.0, including some with a nonzero quantityForSale (the Dots row has 0.0
             * with 5), and only the Orange row has quantityOwned above zero.
             */
            fun mockList() = listOf(
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base/272/Joe_Montana", 1000005.00, "[Base]", 20710319, 55, 0, ""),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Astral/272/Joe_Montana", 13.5, "Xtra Points Astral", 20710624, 3, 0, ""),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Diamond/272/Joe_Montana", 0.0, "Xtra Points Diamond", 20711651, 0, 0, ""),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Dots/272/Joe_Montana", 0.0, "Xtra Points Dots", 20711951, 5, 0, ""),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Galaxy/272/Joe_Montana", 0.0, "Xtra Points Galaxy", 20712252, 0, 0, ""),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Sunburst/272/Joe_Montana", 5.1, "Xtra Points Sunburst", 20718219, 2, 0, ""),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Premium_Red/272/Joe_Montana", 0.0, "Xtra Points Premium Red", 20716558, 0, 0, "/449"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Red/272/Joe_Montana", 0.0, "Xtra Points Red", 20717160, 0, 0, "/449"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Blue/272/Joe_Montana", 0.0, "Xtra Points Blue", 20711231, 0, 0, "/299"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Premium_Blue/272/Joe_Montana", 0.0, "Xtra Points Premium Blue", 20714450, 0, 0, "/299"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Green/272/Joe_Montana", 0.0, "Xtra Points Green", 20712939, 0, 0, "/249"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Premium_Green/272/Joe_Montana", 0.0, "Xtra Points Premium Green", 20715056, 0, 0, "/249"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Premium_Purple/272/Joe_Montana", 0.0, "Xtra Points Premium Purple", 20716258, 0, 0, "/199"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Purple/272/Joe_Montana", 0.0, "Xtra Points Purple", 20716860, 0, 0, "/199"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Gold/272/Joe_Montana", 0.0, "Xtra Points Gold", 20712638, 0, 0, "/99"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Premium_Gold/272/Joe_Montana", 0.0, "Xtra Points Premium Gold", 20714754, 0, 0, "/99"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Orange/272/Joe_Montana", 0.0, "Xtra Points Orange", 20713245, 0, 1, "/75"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Premium_Orange/272/Joe_Montana", 0.0, "Xtra Points Premium Orange", 20715357, 0, 0, "/75"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Pink/272/Joe_Montana", 0.0, "Xtra Points Pink", 20713547, 0, 0, "/50"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Premium_Pink/272/Joe_Montana", 0.0, "Xtra Points Premium Pink", 20715658, 0, 0, "/50"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Platinum/272/Joe_Montana", 0.0, "Xtra Points Platinum", 20713847, 0, 0, "/25"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Premium_Platinum/272/Joe_Montana", 0.0, "Xtra Points Premium Platinum", 20715958, 0, 0, "/25"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Black/272/Joe_Montana", 0.0, "Xtra Points Black", 20710929, 0, 0, "/1"),
                Parallel("Raw", 0, "Football/2022/Panini_Prestige_-_Base_-_Xtra_Points_Premium_Black/272/Joe_Montana", 0.0, "Xtra Points Premium Black", 20714147, 0, 0, "/1"),
            )
        }
    }

    /**
     * playerId is the only required field; the mock passes null for followId, so sample data
     * exercises the nullable path.
     */
    @JsonClass(generateAdapter = true)
    data class Player(
        val firstLast: String?,
        val followId: Int?,
        val playerId: Int,
        val playerNamePath: String?,
        val sportId: Int?
    ) {
        companion object {
            fun mockList() = listOf(
                Player("Billy Joe Tolliver", null, 34700, "Billy_Joe_Tolliver", 2)
            )
        }
    }

    /**
     * Both fields are nullable, so a decoded attribute may carry neither a display name nor a
     * path.
     */
    @JsonClass(generateAdapter = true)
    data class ProductAttribute(
        val attributeName: String?,
        val attributePath: String?
    ) {
        companion object {
            fun mockList() = listOf(
                ProductAttribute("Rookie Related", "RR"),
                ProductAttribute("Rookie Year", "RY"),
                ProductAttribute("Rookie Card", "RC")
            )
        }
    }

    /**
     * Unlike OwnerStat there is no owner; gradeId distinguishes rows of the same productId, and
     * the samples use 0 for the "Raw" grade, as the OwnerStat and Parallel samples do.
     */
    @JsonClass(generateAdapter = true)
    data class ProductGrade(
        val grade: String?,
        val gradeId: Int,
        val listingPath: String?,
        val minPrice: Double,
        val productId: Int,
        @Json(name = "qtyForSale")
        val quantityForSale: Int,
        @Json(name = "qtyOwned")
        val quantityOwned: Int
    ) {
        companion object {
            /**
             * Rows follow neither label nor gradeId order (PSA10 comes before PSA9, and gradeId
             * jumps from 473 to 4373), so code shown these samples cannot rely on the list
             * arriving sorted.
             */
            fun mockList() = listOf(
                ProductGrade("Raw", 0, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.5, 650703, 514, 0),
                ProductGrade("EX to NM", 475, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.95, 650703, 1, 0),
                ProductGrade("PSA1", 471, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.95, 650703, 1, 0),
                ProductGrade("PSA2", 472, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.95, 650703, 1, 0),
                ProductGrade("PSA10", 473, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.95, 650703, 1, 0),
                ProductGrade("PSA9", 4373, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.95, 650703, 1, 0),
                ProductGrade("PSA8", 432273, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.95, 650703, 1, 0),
                ProductGrade("PSA5", 4356773, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.95, 650703, 1, 0),
                ProductGrade("PSA4", 4386673, "Football/1989/Pro_Set_-_Base/536/Billy_Joe_Tolliver", 0.95, 650703, 1, 0),
            )
        }
    }

    /**
     * Same nullability pattern as Player: teamId is required and every other field may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Team(
        val followId: Int?,
        val sportId: Int?,
        val teamId: Int,
        val teamName: String?,
        val teamNamePath: String?
    ) {
        companion object {
            fun mockList() = listOf(
                Team(null, 2, 2974, "San Diego Chargers", "San_Diego_Chargers")
            )
        }
    }

    /**
     * quantity is read from the JSON key qty. exampleItemId is a required Int, so a row that lacks
     * it fails decoding.
     */
    @JsonClass(generateAdapter = true)
    data class UserStat(
        val forSale: Boolean,
        val price: Double,
        @Json(name = "qty")
        val quantity: Int,
        val exampleItemId: Int)
    {
        companion object {
            /**
             * The rows cover both values of forSale, and the false row still has quantity 5 at
             * price 0.00.
             */
            fun mockList() = listOf(
                UserStat(true, 12.00, 1, 124954695),
                UserStat(false, 0.00, 5, 1414346)
            )
        }
    }

    companion object {
        /**
         * Arguments map to the nine properties by position. ProductAttribute.mockList() fills both
         * allProductAttributes and productAttributes, and each call builds a new list with equal
         * contents.
         */
        fun mock() = ListingDetail(
            InventoryProduct.mockList(),
            OwnerStat.mockList(),
            Parallel.mockList(),
            Player.mockList(),
            ProductAttribute.mockList(),
            ProductAttribute.mockList(),
            ProductGrade.mockList(),
            Team.mockList(),
            UserStat.mockList()
        )
    }
}
