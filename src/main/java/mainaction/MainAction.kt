package mainaction

/**
 * What the activity's view model is asked to do.
 */
sealed class MainAction {
    /** A bottom bar tab was selected. */
    data class SelectTab(val tab: Int) : MainAction()

    /** A result to process, such as the outcome of a payment flow. */
    data class Process(val value: Any?) : MainAction()
}
