package followingui

/**
 * active: whether notifications are on for any follow; error: whether a missing permission must be
 * shown. Null until known.
 */
data class NotificationState(
    val active: Boolean?,
    val error: Boolean?,
)
