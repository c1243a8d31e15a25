package app.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.support.ComposeHelpers

/**
 * The refinement chip (app.ui.support's ChipWithIcon under its label / icon names). A tap hands
 * [onClick] the chip's label, the String its click handlers take.
 */
@Composable
fun ChipWithIcon(label: String, selected: Boolean, icon: Int?, onClick: (String) -> Unit) {
    ComposeHelpers.chipWithIcon(null, label, selected, icon, { _: Boolean -> onClick(label) }, currentComposer, 0, 1)
}
