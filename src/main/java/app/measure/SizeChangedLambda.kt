package app.measure

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * A size callback (onSizeChanged) that stores each measured size in state. kind selects the
 * branch; the swipe row uses 10.
 */
class SizeChangedLambda(
    val state: MutableState<IntSize>,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(size: Any?): Any? {
        when (kind) {
            10 -> state.value = size as IntSize
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
