package app.action

/**
 * The item's market data by grade (the grade picked and the tab shown); [fetch] asks the server for it again.
 */
class MatchingDataRequest(
    val gradeId: Int,
    val tab: Int,
    val fetch: Boolean,
) : ScreenEvent()
