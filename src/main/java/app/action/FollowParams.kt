package app.action

import app.follow.FollowType

/**
 * What followAction follows: a positive ownerId, that owner; else kind Players the player id, any
 * other kind the product id.
 */
data class FollowParams(
    val kind: FollowType,
    val id: Int,
    val ownerId: Int? = null,
)
