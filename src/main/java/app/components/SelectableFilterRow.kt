package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import formatting.decimalFormat
import formatting.formatCurrency

/**
 * A row to choose, in no file of the tree and written from its compiled calls (the grading services,
 * GradingServiceItem): its radio button, title, secondary title and amount; a tap sends onClick.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SelectableFilterRow(
    title: String,
    titleSecondary: String?,
    subtitle: Double?,
    onClick: () -> Unit,
    isSelected: Boolean,
    composer: Composer,
    changed: Int,
    mask: Int,
) {
    val body: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(isSelected, onClick)
            Column(Modifier.weight(1f)) {
                Text(title)
                titleSecondary?.let { Text(it, style = MaterialTheme.typography.caption) }
            }
            subtitle?.let { Text("$" + formatCurrency("USD", decimalFormat(2, 2), it)) }
        }
    }
    (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
}
