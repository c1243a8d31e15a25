/*
 * Draws a surface whose column puts a close button at the end edge above caller content. The
 * content gets a padded modifier, so the caller chooses where that padding applies.
 */
package app.copier

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

@Composable
fun AlignedButtonContent(onClose: () -> Unit, content: @Composable (Modifier) -> Unit) {
    Surface(shape = MaterialTheme.shapes.b, color = MaterialTheme.colors.j()) {
        Column {
            // Remembered per onClose, so the click lambda is rebuilt only when the callback
            // changes.
            val onClick = remember(onClose) { { onClose() } }
            IconButton(onClick, modifier = Modifier.align(Alignment.End)) {
                CloseIcon()
            }
            content(Modifier.padding(dimensionResource(2131100140)))
        }
    }
}
