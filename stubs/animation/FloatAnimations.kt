// Stands for androidx.compose.animation.core.AnimateAsStateKt under a shortened package (animateFloat:
// animateFloatAsState(targetValue, animationSpec), its finished listener, visibility threshold and label defaulted).
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object FloatAnimations {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun animateFloat(
        targetValue: Float, animationSpec: AnimationSpec<Float>, finishedListener: Function1<Float, Unit>?, composer: Composer,
        changed: Int, defaults: Int,
    ): State<Float> {
        val body: @Composable () -> State<Float> = { animateFloatAsState(targetValue, animationSpec, finishedListener = finishedListener) }
        // The changed and defaults masks are dropped here, and the body always gets a changed mask
        // of 0.
        return (body as (Composer, Int) -> State<Float>).invoke(Y.q_2.unwrap(composer), 0)
    }
}
