package homeevents

/**
 * A product in a carousel was tapped.
 */
data class ProductIdClicked(val productId: Int, val gradeId: Int) : HomeEvent
