package T4

import app.dashboard.events.DashboardEvent

/**
 * A button's click under its short name: it sends the event of its kind to onEvent. Kind 11 is the empty sales
 * history's button (EmptyStateView, drawn by SearchSectionLambda kind 6, whose onEvent is the dashboard's): it opens
 * the submission wizard's page, the page NavigationAction's code 11 names, as the dashboard's DashboardEvent.OpenUrl.
 */
class EventAction(private val kind: Int, private val onEvent: Function1<*, *>) : wa.a<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val send = onEvent as (Any?) -> Any?
        return when (kind) {
            11 -> send(DashboardEvent.OpenUrl(SUBMISSION_WIZARD))
            else -> throw IllegalArgumentException("No event of kind $kind")
        }
    }

    companion object {
        const val SUBMISSION_WIZARD = "https://www.marketplace.example/Manage/SubmissionWizard"
    }
}
