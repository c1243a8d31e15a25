package app.dashboard.events

/** What the dashboard screen asks of its handler (LambdaDispatcher's dashboard kind, 15). */
sealed class DashboardEvent {
    /** Opens [url] in the browser. */
    class OpenUrl(val url: String) : DashboardEvent()

    /** Loads the funds and the newest sales and purchases again. */
    object Refresh : DashboardEvent()
}
