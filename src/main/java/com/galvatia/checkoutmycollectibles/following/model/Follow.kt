/*
 * Follow describes one followed item, read from JSON through a Moshi adapter. Every field is
 * optional except the id, creation time and notification flag. The companion builds placeholder
 * instances.
 */
package com.galvatia.checkoutmycollectibles.following.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import kotlin.math.max
import kotlin.random.Random

/**
 * Moshi's generated adapter treats dateCreated, followId and notificationsActive as required, so
 * JSON missing any of them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class Follow(
    val auto: Boolean? = null,
    val catalogSetId: Int? = null,
    val catalogSetName: String? = null,
    val dateCreated: ZonedDateTime,
    val followId: Int,
    val grade: String? = null,
    val gradeId: Int? = null,
    val graderName: String? = null,
    val hof: Boolean? = null,
    val maxQtyManufactured: Int? = null,
    val maxYearNum: Int? = null,
    val mem: Boolean? = null,
    val minQtyManufactured: Int? = null,
    val minYearNum: Int? = null,
    val notificationsActive: Boolean,
    val ownerId: Int? = null,
    val ownerName: String? = null,
    val parallelId: Int? = null,
    val parallelName: String? = null,
    val playerId: Int? = null,
    val playerName: String? = null,
    val playerSportName: String? = null,
    val prc: Boolean? = null,
    val productId: Int? = null,
    val rc: Boolean? = null,
    val rr: Boolean? = null,
    val ry: Boolean? = null,
    val serialNo: Int? = null,
    val sn: Boolean? = null,
    val sportId: Int? = null,
    val sportName: String? = null,
    val startNotifications: ZonedDateTime? = null,
    val stopNotifications: ZonedDateTime? = null,
    val teamId: Int? = null,
    val teamName: String? = null,
    val teamSportName: String? = null
) {
    companion object {

        /**
         * Only the three required fields are set, with a random id and the current time; every
         * optional field stays null.
         */
        fun mock(): Follow {
            return Follow(
                followId = Random.nextInt(),
                dateCreated = ZonedDateTime.now(),
                notificationsActive = false
            )
        }

        fun mockList(size: Int = 5): List<Follow> {
            val list = mutableListOf<Follow>()
            // Size is clamped to at least one, so mockList(0) or a negative size still returns one
            // element; mockList(3) yields followIds 1, 2, 3, replacing each random id with a
            // unique sequential one.
            for (i in 1..max(1, size)) {
                list.add(mock().copy(followId = i))
            }
            return list
        }

    }

}
