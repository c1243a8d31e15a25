/*
 * Centres one error text in all the space its parent allows, in the theme's error colour unless
 * another colour is passed.
 */
package errors

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A screen's error text, centred in the space it is given. */
@Composable
fun ErrorMessage(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.error,
    message: String,
) {
    // fillMaxSize comes after the caller's modifier, so the box fills whatever space is left; the
    // padding keeps the text off the edges.
    Box(modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(message, color = color, textAlign = TextAlign.Center)
    }
}
