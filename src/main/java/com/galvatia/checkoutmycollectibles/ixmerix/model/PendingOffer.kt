/*
 * Models a pending offer that Moshi parses from JSON, with a mock factory for sample data.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.model

import com.squareup.moshi.JsonClass
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Moshi has no built-in ZonedDateTime adapter, so the Moshi instance that parses this class needs
 * one added.
 */
@JsonClass(generateAdapter = true)
data class PendingOffer(
    val offerUsername: String,
    val expirationDate: ZonedDateTime,
    val offerCount: Int,
    val offerAmount: Double
) {
    companion object {
        /**
         * The expiry is worked out on each call as now plus 12 hours 5 minutes in UTC, so each
         * mock keeps a fresh, future deadline.
         */
        fun mock() = PendingOffer(
            offerUsername = "Seller_name",
            offerCount = 3,
            offerAmount = 426.89,
            expirationDate = ZonedDateTime.ofInstant(
                Instant.now().plus(12, ChronoUnit.HOURS).plus(5, ChronoUnit.MINUTES),
                ZoneId.of("UTC")
            )
        )
    }
}
