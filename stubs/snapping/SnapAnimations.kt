// Stand-in for the short library name snapping.SnapAnimations: Compose's snap fling animateDecay (private there),
// written on Compose's public AnimationState.animateDecay: scrolls by each frame's delta until the target is reached.
package snapping

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

object SnapAnimations {
    suspend fun animateDecay(
        scope: ScrollScope,
        targetOffset: Float,
        offset: Float,
        animationState: AnimationState<Float, AnimationVector1D>,
        decaySpec: DecayAnimationSpec<Float>,
        onAnimationStep: StepListener,
    ): ApproachResult {
        var previousValue = 0f
        animationState.animateDecay(decaySpec, sequentialAnimation = animationState.velocity != 0f) {
            val delta = if (abs(value) >= abs(targetOffset)) targetOffset - previousValue else value - previousValue
            val consumed = scope.scrollBy(delta)
            onAnimationStep(consumed)
            previousValue += consumed
            if (abs(previousValue) >= abs(targetOffset) || abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return ApproachResult(offset - previousValue, animationState)
    }
}
