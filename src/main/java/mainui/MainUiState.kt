package mainui

/**
 * State of the activity's view model: the selected tab, the count of offer notifications (the
 * bottom bar's badge), whether the signed-in account is active on the server, and the last
 * processed result.
 */
data class MainUiState(
    val currentTab: Int = 0,
    val notificationCount: Int = 0,
    val isAuthenticated: Boolean = false,
    val processed: Any? = null,
)
