/*
 * Stacks a title above caller-supplied content in one column, with the title in the theme's h6
 * style.
 */
package section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A title over its content.
 */
@Composable
fun TitledSection(title: String, content: @Composable () -> Unit) {
    // The 16dp padding surrounds both the title and the content.
    Column(Modifier.padding(16.dp)) {
        Text(title, style = MaterialTheme.typography.h6)
        content()
    }
}
