// Stands for androidx.compose.runtime.MutableFloatState under a shortened name, with the short accessors
// app/flow/CollectorStep.kt calls (floatValue(), setFloat), handed on to the wrapped state.
package uistate

import androidx.compose.runtime.MutableFloatState

class MutableFloatValue(@JvmField val state: MutableFloatState) {
    fun floatValue(): Float = state.floatValue

    fun setFloat(value: Float) {
        state.floatValue = value
    }
}
