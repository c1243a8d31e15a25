package C5

import app.checkout.ui.ComposeSupport
import java.time.ZonedDateTime

/**
 * Restart lambda of two-argument composables under its short name: kind 21 draws ComposeSupport's DeadlineText
 * again with its dates and the caller's mask.
 */
class i_2(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        when (kind) {
            21 -> ComposeSupport.DeadlineText(first as ZonedDateTime?, second as ZonedDateTime?, composer, Y.d_2.Z(changed or 1))
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
        return ja.s.a
    }
}
