package app.shared.ui

import androidx.compose.runtime.Composable

/**
 * The refinement chip as SortItem / FilterItem name it: app.ui.support's ChipWithIcon under its label / icon names. A
 * tap hands [onClick] the chip's label, the String their click handlers take.
 */
@Composable
fun ChipWithIcon(label: String, selected: Boolean, icon: Int?, onClick: (String) -> Unit) {
    app.ui.support.ChipWithIcon(text = label, selected = selected, iconRes = icon, onClick = { onClick(label) })
}
