package app.checkout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * ComposeSupport's LabeledCheckbox (ComposeSupportParts.kt) in the form the grading screen calls it: unchecked, a
 * check sends onCheckChange.
 */
@Composable
fun LabeledCheckbox(label: String, onCheckChange: () -> Unit) {
    ComposeSupport.LabeledCheckbox(label, false, wa.a { onCheckChange() }, null, Y.q_2.wrap(currentComposer), 0, 16)
}
