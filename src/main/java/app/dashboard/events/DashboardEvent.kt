package app.dashboard.events

/** What the dashboard screen asks of its handler (LambdaDispatcher's dashboard kind, 15). */
sealed class DashboardEvent {
    /** Opens [url] in the browser. */
    class OpenUrl(val url: String) : DashboardEvent()

    /** Signs the user out (the account is removed from this device); [action] runs once that is done. */
    class PerformAction(val action: (() -> Unit)? = null) : DashboardEvent()

    /** Loads the funds and the newest sales and purchases again. */
    object Refresh : DashboardEvent()
}
