package app.action

/**
 * Asks for the given grade of a product (the product detail's grade action sends it with the flag false).
 */
class LoadGradeRequest(
    val productId: Int,
    val gradeId: Int,
    val checked: Boolean,
) : ScreenEvent(), SearchEvent
