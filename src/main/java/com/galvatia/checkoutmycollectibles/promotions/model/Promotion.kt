/*
 * Models one promotion decoded by Moshi from JSON and turns it into search filters for its seller,
 * sport and year range. The remaining time is derived from endDate through DateTimeUtils on each
 * access, and a companion factory builds a sample instance dated from the current clock.
 */
package com.galvatia.checkoutmycollectibles.promotions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.auth.DateTimeUtils
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionType
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Moshi generates the adapter, nullable fields accept absent or null values, and the JSON key
 * categoryPath fills type.
 */
@JsonClass(generateAdapter = true)
data class Promotion(
    val averageDiscountPercentage: Double?,
    val averageSuggestedPrice: Double?,
    val averageSuggestedPriceDiscountPercentage: Double?,
    val averageSuggestedPriceTopDiscountPercentage: Double?,
    val averageTopDiscountPercentage: Double?,
    val category: String,
    val endDate: String,
    val fromYear: Int?,
    val imageId: String,
    val isAuction: Boolean,
    val listingPath: String,
    val minimumBid: Double?,
    val portPrice: Double?,
    val promotionId: Int,
    val sellerName: String,
    val sportId: Int?,
    val sportName: String?,
    val startDate: String,
    val title: String,
    val titlePath: String,
    val toYear: Int?,
    val totalItemShipping: Double?,
    val totalItems: Int?,
    val totalSuggestedPrice: Double?,
    @Json(name = "categoryPath") val type: PromotionType,
) {
    /**
     * Recomputed from the raw endDate string on every read, so two reads can differ.
     */
    val timeRemaining: Long
        get() = DateTimeUtils.millisUntil(endDate)

    /**
     * The seller filter is always present; sport and year filters are added only when their data
     * exists. For fromYear 1996 and toYear 1998 the years entry is the single string 1996-1998,
     * and if either year is null no year filter is added.
     */
    fun toSearchParameters(): SearchParameters =
        SearchParameters(
            filters = mutableMapOf(SearchFacet.Sellers.searchKey to listOf(sellerName))
                .apply {
                    sportName?.let { put(SearchFacet.Sports.searchKey, listOf(it)) }
                    if (fromYear != null && toYear != null) put("yearsFilter", listOf("$fromYear-$toYear"))
                }
        )

    companion object {
        // endDate is formatted without fractional seconds and set a fixed number of minutes after
        // the current local time, so it differs per call.
        fun mock(): Promotion =
            Promotion(
                averageDiscountPercentage = null,
                averageSuggestedPrice = null,
                averageSuggestedPriceDiscountPercentage = null,
                averageSuggestedPriceTopDiscountPercentage = null,
                averageTopDiscountPercentage = null,
                category = "eBay Auction",
                endDate = DateTimeFormatter
                    .ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                    .format(LocalDateTime.now().plusMinutes(5309)),
                fromYear = null,
                imageId = "e099048f-bc61-4936-9033-84e918b4f72a",
                isAuction = true,
                listingPath = "Basketball/1996/Upper_Deck_Authenticated_Command_Performers_-_Base/_MIJO/Michael_Jordan",
                minimumBid = 7.14,
                portPrice = null,
                promotionId = 809814,
                sellerName = "sampleseller",
                sportId = null,
                sportName = null,
                startDate = "2022-09-20T12:00:24.92",
                title = "eBay Auction",
                titlePath = "eBay_Auction",
                toYear = null,
                totalItemShipping = .45,
                totalItems = null,
                totalSuggestedPrice = null,
                type = PromotionType.EBay
            )
    }
}
