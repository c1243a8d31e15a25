package lazycontent

import sectionviews.SectionRows

/**
 * Section list items of ScreenHandler's case 5: kind 5 the head, built as (callback, owner string,
 * state), kind 6 the tip, built as (tip, show callback, callback). The tree holds nothing more of
 * them: each draws the string it is handed and calls its first callback when clicked.
 */
class SectionContent(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        SectionRows.renderEither(first, second, p2)
        return Unit
    }
}
