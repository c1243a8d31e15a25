package app.compose

import androidx.compose.runtime.Composable

/** A filter category's chosen option (filterCategory): its row, checked; a tap sends the toggle. */
@Composable
fun SelectedFilterOption(label: String, checked: Boolean, onToggle: (Boolean) -> Unit) =
    FilterOptionRow(label = label, checked = checked, onToggle = onToggle)
