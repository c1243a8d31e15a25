// Stands for a slider's bound range and state (material's slider internals) under a project-looking name, with the
// members app/flow/CollectorStep.kt (its last kind) reads: the range's current value and the state's value.
package app.compose.animation

import androidx.compose.runtime.State

class SliderBinding(val range: Range, val state: State<Any?>) {
    fun interface Range {
        fun current(): Any?
    }
}
