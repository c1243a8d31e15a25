/*
 * Supplies the text labels used inside buttons and drawer columns. Each reads a string resource,
 * and some also pick a theme color or typography.
 */
package app.copier

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.ui.text.DrawerText
import com.launchdarkly.sdk.android.D_2

@Composable
fun RowScope.TextButtonLabel() {
    Text(
        text = stringResource(R.string.text_button),
        color = MaterialTheme.colors.e()
    )
}

@Composable
fun RowScope.DialogButtonLabel() {
    Text(
        text = stringResource(R.string.dialog_button),
        color = MaterialTheme.colors.e()
    )
}

@Composable
fun RowScope.OutlinedButtonLabel() {
    Text(
        text = stringResource(R.string.outlined_button),
        color = MaterialTheme.colors.g()
    )
}

@Composable
fun ColumnScope.BottomDrawerSheet() {
    // Both callbacks are remembered no-op lambdas, so the same instances are passed on every
    // recomposition.
    D_2.c(
        stringResource(R.string.bottomdrawer_title),
        stringResource(R.string.bottomdrawer_subtitle),
        remember { {} },
        remember { {} })
}

@Composable
fun RowScope.UppercaseButtonLabel() {
    // uppercase() converts with the invariant locale, and copy() keeps the typography style while
    // replacing only its font weight.
    Text(
        text = stringResource(R.string.uppercase_button).uppercase(),
        style = MaterialTheme.typography.e.copy(fontWeight = FontWeight.p)
    )
}

@Composable
fun RowScope.PlainButtonLabel() {
    // Reuses the outlined_button string but, unlike OutlinedButtonLabel, sets no color, so Text
    // takes the surrounding content color.
    Text(
        text = stringResource(R.string.outlined_button)
    )
}

@Composable
fun RowScope.SecondaryButtonLabel() {
    // Like the tertiary label, this one has no color or style override.
    Text(
        text = stringResource(R.string.secondary_button)
    )
}

@Composable
fun RowScope.TertiaryButtonLabel() {
    Text(
        text = stringResource(R.string.tertiary_button)
    )
}

@Composable
fun ColumnScope.IconButtonLabel() {
    // Unlike the others, this label needs a ColumnScope and goes through DrawerText.
    DrawerText(stringResource(R.string.icon_button))
}
