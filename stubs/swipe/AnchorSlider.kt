// Stands for material's SwipeableState (its offset, current value and animation to an anchor; internal in the
// library) under a shortened name, with the members app/flow/CollectorStep.kt (kind 4) calls; the animation is
// androidx.compose.animation.core.animate.
package swipe

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import uistate.MutableFloatValue

class AnchorSlider(val offset: MutableFloatValue, val currentValueState: MutableState<Any?>) {
    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>) {
        animate(offset.floatValue(), target, animationSpec = spec) { value, _ -> offset.setFloat(value) }
    }

    fun updateCurrentValue(value: Any?) {
        currentValueState.value = value
    }
}
