package reportevents

/**
 * What the report-a-problem form asks of its view model.
 */
sealed class ReportEvent

/**
 * Report the item for the chosen issue (-1 when none is chosen) with the user's description.
 */
data class SubmitIssue(val issueId: Int, val description: String) : ReportEvent()

object DismissError : ReportEvent()
