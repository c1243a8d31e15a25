package app.following

/**
 * Which change of a follow failed: following, or unfollowing.
 */
enum class FollowingError {
    FOLLOW,
    UNFOLLOW,
}
