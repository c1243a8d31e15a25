/*
 * Options on the Notification Settings screen, each binding a title string resource and a message
 * string resource to a NotificationEvent constant from NotificationEvents.
 */
package com.galvatia.checkoutmycollectibles.notificationsettings.enums

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.galvatia.checkoutmycollectibles.R
import events.NotificationEvent
import events.NotificationEvents

/**
 * All options that will be shown on the **Notification Settings** screen.
 */
@Keep
enum class NotificationSettingEnum(
    @StringRes
    val titleResource: Int,
    @StringRes
    val message: Int,
    val event: NotificationEvent)  {
    /**
     * Each entry uses its own clear event. The declaration order here also sets the order that
     * values() returns.
     */
    ClearRecentlyViewed(
        R.string.clear_recently_viewed_label,
        R.string.clear_recently_viewed_message,
        NotificationEvents.CLEAR_RECENTLY_VIEWED
    ),
    ClearRecentSearch(
        R.string.clear_recent_search_label,
        R.string.clear_recent_search_message,
        NotificationEvents.CLEAR_RECENT_SEARCH
    )
}
