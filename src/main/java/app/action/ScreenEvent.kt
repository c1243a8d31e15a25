package app.action

/**
 * Base of the events in this package: each one carries what the user just did on a screen to the
 * view model that handles it.
 */
sealed class ScreenEvent {
    /** Back to the previous screen. */
    object Back : ScreenEvent()

    /** The screen is shown again (resumed): its data is loaded anew. */
    object Refresh : ScreenEvent()

    /** The next page of a paged list (the product's recent sales). */
    object LoadMore : ScreenEvent()

    companion object {
        @JvmField
        val BACK: ScreenEvent = Back

        val DISMISS get() = Dismiss

        val OPEN_LINK get() = OpenLink
    }
}
