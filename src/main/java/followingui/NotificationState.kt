package followingui

/**
 * active: whether notifications are on; error: set when a follow wants notifications (so a missing
 * permission must be shown). Null until known.
 */
data class NotificationState(
    val active: Boolean?,
    val error: Boolean?,
)
