/*
 * Describes one grading service offering with its total fee and three optional ZonedDateTime
 * dates. Moshi has no built-in java.time adapter, so one must be registered for these fields to
 * parse. The companion object supplies sample offerings.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class GradingService(
    val id: Int,
    val offeringName: String,
    val totalFee: Double,
    val submitByDate: ZonedDateTime?,
    val nextSubmissionDate: ZonedDateTime?,
    val dueBackDate: ZonedDateTime?
) {
    companion object {
        /**
         * Returns eight entries made of the same four (ids 0 to 3, fees 2, 22, 12 and 42) listed
         * twice, so ids repeat. Every date is a separate ZonedDateTime.now() call, made at the
         * time of the call.
         */
        fun mockList(): List<GradingService> {
            return listOf(
                GradingService(0, "Offering Name", 2.0, ZonedDateTime.now(), ZonedDateTime.now(), ZonedDateTime.now()),
                GradingService(1, "Offering Name", 22.0, ZonedDateTime.now(), ZonedDateTime.now(), ZonedDateTime.now()),
                GradingService(2, "Offering Name", 12.0, ZonedDateTime.now(), ZonedDateTime.now(), ZonedDateTime.now()),
                GradingService(3, "Offering Name", 42.0, ZonedDateTime.now(), ZonedDateTime.now(), ZonedDateTime.now()),
                GradingService(0, "Offering Name", 2.0, ZonedDateTime.now(), ZonedDateTime.now(), ZonedDateTime.now()),
                GradingService(1, "Offering Name", 22.0, ZonedDateTime.now(), ZonedDateTime.now(), ZonedDateTime.now()),
                GradingService(2, "Offering Name", 12.0, ZonedDateTime.now(), ZonedDateTime.now(), ZonedDateTime.now()),
                GradingService(3, "Offering Name", 42.0, ZonedDateTime.now(), ZonedDateTime.now(), ZonedDateTime.now())
            )
        }
    }
}
