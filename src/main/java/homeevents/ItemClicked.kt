package homeevents

/**
 * A listed item in a carousel was tapped.
 */
data class ItemClicked(val productId: Int, val gradeId: Int, val itemId: Int) : HomeEvent
