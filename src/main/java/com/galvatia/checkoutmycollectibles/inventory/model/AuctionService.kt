/*
 * Describes one auction offering: its name, total fee, optional start date, length in days, event
 * id, live flag and optional HTML disclaimer. A Moshi-generated adapter builds it from JSON. Moshi
 * has no built-in ZonedDateTime adapter, so parsing relies on one being added to the Moshi
 * instance. The companion supplies sample data: mock returns one offering with a disclaimer, and
 * mockList returns nine that AuctionProvider.mock and AuctionProvider.mockList use as each
 * provider's services.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

import java.time.ZonedDateTime

/**
 * Nullable fields accept a JSON null or a missing key as null. disclaimer also has a default, so
 * the generated adapter leaves it null when the key is absent. Non-null fields such as days and
 * eventId make parsing fail if the JSON value is null or missing.
 */
@JsonClass(generateAdapter = true)
data class AuctionService(
    val id: Int,
    val offeringName: String,
    val totalFee: Double?,
    val startDate: ZonedDateTime?,
    val days: Int,
    val details: String?,
    val eventId: Int,
    val isLive: Boolean?,
    val disclaimer: String? = null
){
    /**
     * Sample factories only; each call builds new instances.
     */
    companion object {
        /**
         * Returns the only sample with a disclaimer set, and its fee is zero (.00 is the Double
         * 0.0). startDate stays null, so code that shows a start date must handle its absence.
         */
        fun mock(): AuctionService{
            return AuctionService(
                id = 36,
                offeringName = "eBay Auctions - 7-Day, $0.99 No Reserve",
                totalFee = .00,
                startDate = null,
                days = 7,
                details = "Auction will start in the next 2 weeks.",
                eventId = 1,
                isLive = false,
                disclaimer = "I have reviewed the <a href=\"https://blog.examplecards.example/auctions-on-ebay/\" target=\"_blank\" rel=\"noopener\">ExampleCards Auction Schedule and Fees</a> and I understand and agree to the following:\r\n<ul style=\"list-style-type: disc;margin-left: 30px\">\r\n<li>All auction submissions are final; there are no cancellations.</li>\r\n<li>The minimum fee per auction is $3.50, regardless of the final sale price.\r\n<li>Auctions are suitable for single trading cards valued at more than $50.\r\n</ul>"
            )
        }

        /**
         * Returns nine offerings that all share id 36 and eventId 1 and differ only in totalFee
         * and isLive, so id alone cannot tell them apart.
         */
        fun mockList(): List<AuctionService>{
            // In order, the fees are 600, 0, 0, 20, 40, 50, 10, 20 and 10, and only the last two
            // have isLive true. Because disclaimer is left out, each entry takes the default null,
            // and the second and third entries are equal under data-class equality.
            return listOf(
                AuctionService(
                    id = 36,
                    offeringName = "eBay Auctions - 7-Day, $0.99 No Reserve",
                    totalFee = 600.00,
                    startDate = null,
                    days = 7,
                    details = "Auction will start in the next 2 weeks.",
                    eventId = 1,
                    isLive = false,
                ),
                AuctionService(
                    id = 36,
                    offeringName = "eBay Auctions - 7-Day, $0.99 No Reserve",
                    totalFee = .00,
                    startDate = null,
                    days = 7,
                    details = "Auction will start in the next 2 weeks.",
                    eventId = 1,
                    isLive = false,
                ),
                AuctionService(
                    id = 36,
                    offeringName = "eBay Auctions - 7-Day, $0.99 No Reserve",
                    totalFee = .00,
                    startDate = null,
                    days = 7,
                    details = "Auction will start in the next 2 weeks.",
                    eventId = 1,
                    isLive = false,
                ),
                AuctionService(
                    id = 36,
                    offeringName = "eBay Auctions - 7-Day, $0.99 No Reserve",
                    totalFee = 20.00,
                    startDate = null,
                    days = 7,
                    details = "Auction will start in the next 2 weeks.",
                    eventId = 1,
                    isLive = false,
                ),
                AuctionService(
                    id = 36,
                    offeringName = "eBay Auctions - 7-Day, $0.99 No Reserve",
                    totalFee = 40.00,
                    startDate = null,
                    days = 7,
                    details = "Auction will start in the next 2 weeks.",
                    eventId = 1,
                    isLive = false,
                ),
                AuctionService(
                    id = 36,
                    offeringName = "eBay Auctions - 7-Day, $0.99 No Reserve",
                    totalFee = 50.00,
                    startDate = null,
                    days = 7,
                    details = "Auction will start in the next 2 weeks.",
                    eventId = 1,
                    isLive = false,
                ),
                AuctionService(
                    id = 36,
                    offeringName = "eBay Auctions - 7-Day, $0.99 No Reserve",
                    totalFee = 10.00,
                    startDate = null,
                    days = 7,
                    details = "Auction will start in the next 2 weeks.",
                    eventId = 1,
                    isLive = false,
                ),
                AuctionService(
                    id = 36,
                    offeringName = "eBay Auctions - 7-Day, $0.99 No Reserve",
                    totalFee = 20.00,
                    startDate = null,
                    days = 7,
                    details = "Auction will start in the next 2 weeks.",
                    eventId = 1,
                    isLive = true,
                ),
                AuctionService(
                id = 36,
                offeringName = "eBay Auctions - 7-Day, $0.99 No Reserve",
                totalFee = 10.00,
                startDate = null,
                days = 7,
                details = "Auction will start in the next 2 weeks.",
                eventId = 1,
                isLive = true,
            ))
        }
    }
}
