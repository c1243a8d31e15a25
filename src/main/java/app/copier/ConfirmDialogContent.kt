/*
 * Lays out the body of a confirmation dialog: a bold title, a centred message, a divider, then a
 * 40dp action row with cancel on the left and delete on the right, split by a thin vertical line.
 * The title and message come from resource ids passed in, while both button labels are fixed
 * string resources. Tapping cancel calls onDismiss and tapping delete calls onConfirm. No dialog
 * window is created here, so the caller must host this content and react to both callbacks.
 */
package app.copier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.dividerColor
import app.ui.support.tappable
import com.galvatia.checkoutmycollectibles.R

@Composable
fun ConfirmDialogContent(titleResId: Int, messageResId: Int, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(titleResId),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        // The message gets wider side padding than the title plus centred alignment, so long text
        // wraps into a narrower, centred block.
        Text(
            text = stringResource(messageResId),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_xlarge)),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        Divider(color = MaterialTheme.colors.dividerColor())
        // The fixed 40dp height bounds the row, which lets the separator's fillMaxHeight stretch
        // it to exactly that height.
        Row(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each label has weight 1f, so the two labels split equally whatever width is left
            // after the 1dp separator.
            Text(
                text = stringResource(R.string.cancel),
                modifier = Modifier.weight(1f).tappable { onDismiss() },
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
            )
            // Vertical separator between the two actions
            Box(
                modifier = Modifier.fillMaxHeight()
                    .background(MaterialTheme.colors.dividerColor())
                    .width(1.dp)
            )
            // The confirm label is always the delete string in the primary colour, whatever title
            // and message are shown.
            Text(
                text = stringResource(R.string.delete),
                modifier = Modifier.weight(1f).tappable { onConfirm() },
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
