/*
 * Both flags are nullable, so each has null as a third state besides true and false.
 */
package app.following

data class NotificationState(
    val isPermissionGranted: Boolean?,
    val areNotificationsRequested: Boolean?,
)
