package app.shared

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FixedThreshold
import androidx.compose.ui.unit.dp

/**
 * The threshold function of a swipeable modifier: for any pair of states, how far the swipe must
 * go before it settles on the other one. kind selects the branch; the swipe row uses 3, a fixed
 * 56 dp (material's own default).
 */
class SwipeThresholdLambda(val kind: Int) : Function2<Any?, Any?, Any?> {

    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(from: Any?, to: Any?): Any? = when (kind) {
        3 -> FixedThreshold(56.dp)
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
