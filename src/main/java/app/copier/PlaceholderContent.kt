/*
 * Provides the close icon shown by AlignedButtonContent's close button, and a placeholder column
 * that stacks three identical chips.
 */
package app.copier

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.ui.support.ChipWithIcon

@Composable
fun CloseIcon() {
    Icon(Icons.Default.Close, "Close")
}

@Composable
fun PlaceholderContent() {
    Column {
        ChipWithIcon()
        ChipWithIcon()
        ChipWithIcon()
    }
}
