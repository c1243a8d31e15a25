// Stand-in for the short library name animation.AnimationStates: Compose's AnimationState(initialValue,
// initialVelocity) factory (androidx.compose.animation.core.AnimationStateKt), handed on to it.
package animation

import androidx.compose.animation.core.AnimationState

object AnimationStates {
    fun create(initialValue: Float, initialVelocity: Float) = AnimationState(initialValue, initialVelocity)
}
