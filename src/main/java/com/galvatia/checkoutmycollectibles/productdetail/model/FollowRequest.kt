/*
 * Bundles optional follow criteria: player, team, sport, product, grade, owner and catalog
 * identifiers, year and manufactured-quantity bounds, a serial number and several boolean flags.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

/**
 * Every field defaults to null, so callers set only the criteria they need.
 */
data class FollowRequest(
    val playerId: Int? = null,
    val teamId: Int? = null,
    val rc: Boolean? = null,
    val mem: Boolean? = null,
    val auto: Boolean? = null,
    val sn: Boolean? = null,
    val prc: Boolean? = null,
    val ry: Boolean? = null,
    val rr: Boolean? = null,
    val hof: Boolean? = null,
    val minYearNum: Int? = null,
    val maxYearNum: Int? = null,
    val sportId: Int? = null,
    val productId: Int? = null,
    val gradeId: Int? = null,
    val ownerId: Int? = null,
    val catalogSetId: Int? = null,
    val brandReleaseId: Int? = null,
    val parallelId: Int? = null,
    val subsetId: Int? = null,
    val minQtyManufactured: Int? = null,
    val maxQtyManufactured: Int? = null,
    val serialNo: Int? = null
)
