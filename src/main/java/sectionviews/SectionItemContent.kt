package sectionviews

/**
 * Section list items of ScreenHandler's case 5, built as (value, kind, value): kind 11 the extras
 * text (with its callback), kind 12 the owner string (after its callback), kind 10 a row of two
 * callbacks. The tree holds nothing more of them: each draws the string it is handed and calls its
 * first callback when clicked.
 */
class SectionItemContent(val first: Any?, val kind: Int, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        SectionRows.renderEither(first, second, p2)
        return Unit
    }
}
