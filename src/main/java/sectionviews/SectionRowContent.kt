package sectionviews

/**
 * Section list rows of ScreenHandler's case 5 (kinds 7, 8 and 9), each handed only its callback.
 * The tree holds nothing more of them: the row calls the callback when clicked.
 */
class SectionRowContent(val kind: Int, val callback: Function1<Any?, Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        SectionRows.render(null, callback, p2)
        return Unit
    }
}
