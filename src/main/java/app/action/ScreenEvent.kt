package app.action

/**
 * Base of the events in this package: each one carries what the user just did on a screen to the
 * view model that handles it.
 */
sealed class ScreenEvent {
    /** Back to the previous screen. */
    object Back : ScreenEvent()

    companion object {
        @JvmField
        val BACK: ScreenEvent = Back

        val DISMISS get() = Dismiss

        val OPEN_LINK get() = OpenLink
    }
}
