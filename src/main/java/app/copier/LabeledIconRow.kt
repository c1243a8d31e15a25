/*
 * Renders a row that works as one toggle. Tapping anywhere in it clears focus and then reports the
 * flipped boolean to the caller. The row keeps no state, so the caller must pass the new value
 * back for the toggle to change. An optional icon sits before the label, and both are tinted with
 * the theme's label color.
 */
package app.copier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.theme.labelColor

@Composable
fun LabeledIconRow(value: Boolean, onValueChange: (Boolean) -> Unit, label: String, iconResId: Int?) {
    val focusManager = LocalFocusManager.current
    val onToggle = remember(focusManager, onValueChange, label) {
        { checked: Boolean ->
            focusManager.clearFocus()
            onValueChange(checked)
        }
    }
    Row(
        modifier = Modifier
            .toggleable(value = value, onValueChange = onToggle)
            .padding(horizontal = dimensionResource(2131100141), vertical = dimensionResource(2131100156)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131100156)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null iconResId only the text is drawn.
        if (iconResId != null) {
            // The label doubles as the icon's content description.
            Icon(
                painterResource(iconResId),
                label,
                Modifier
                    .size(dimensionResource(2131100151))
                    .padding(top = dimensionResource(2131100142)),
                MaterialTheme.colors.labelColor()
            )
        }
        Text(
            text = label,
            color = MaterialTheme.colors.labelColor(),
            style = MaterialTheme.typography.j
        )
    }
}
