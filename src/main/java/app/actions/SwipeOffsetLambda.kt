package app.actions

import androidx.compose.ui.unit.IntOffset
import S.a3_2
import kotlin.math.roundToInt

/**
 * The offset block of a swiped row: moves it sideways by the swipe state's current offset, rounded
 * to whole pixels. kind selects the branch; the swipe row uses 9.
 */
class SwipeOffsetLambda(val kind: Int, val state: a3_2) : Function1<Any?, Any?> {

    override fun invoke(density: Any?): Any? = when (kind) {
        9 -> IntOffset(state.e.value.roundToInt(), 0)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
