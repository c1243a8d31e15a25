package app.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A titled panel over its content, closed by its button (the grading provider's details). */
@Composable
fun ButtonScope(title: String, modifier: Modifier, content: @Composable () -> Unit, onDismiss: () -> Unit) {
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.h6)
        content()
        TextButton(onDismiss) { Text(stringResource(app.shared.R.string.done)) }
    }
}
