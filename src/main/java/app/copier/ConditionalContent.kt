/*
 * Draws nothing when visible is false; otherwise mode 0 shows a full-height button wrapping
 * ButtonContent, and any other mode shows a clickable close icon. Both variants call the same
 * onClick.
 */
package app.copier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Theme
import com.galvatia.checkoutmycollectibles.R

@Composable
fun ConditionalContent(visible: Boolean, onClick: () -> Unit, mode: Int) {
    when (mode) {
        0 -> {
            if (visible) {
                Button(onClick = onClick, modifier = Modifier.fillMaxHeight()) { ButtonContent() }
            }
        }
        else -> {
            if (visible) {
                // Full width gives TopEnd alignment room to push the icon to the right edge
                // instead of leaving it at the start.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Icon(
                        painter = Theme.closeIcon(),
                        contentDescription = stringResource(R.string.close),
                        modifier = Modifier.align(Alignment.TopEnd).clickable { onClick() }
                    )
                }
            }
        }
    }
}
