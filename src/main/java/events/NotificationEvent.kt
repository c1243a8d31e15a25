package events

/**
 * What a confirmed notification-settings option asks its view model to do.
 */
enum class NotificationEvent {
    ClearRecentlyViewed,
    ClearRecentSearch
}

/**
 * The events under the names the settings options use.
 */
object NotificationEvents {
    val CLEAR_RECENTLY_VIEWED = NotificationEvent.ClearRecentlyViewed
    val CLEAR_RECENT_SEARCH = NotificationEvent.ClearRecentSearch
}
