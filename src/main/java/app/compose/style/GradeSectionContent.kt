/*
 * Renders the label column at the start of the grade strip: a GradeRow filled with header strings,
 * followed by a vertical divider bar. The invoke operator makes the object callable as
 * GradeSectionContent(), which is how GradeList uses it.
 */
package app.compose.style

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.theme.dividerColor
import com.galvatia.checkoutmycollectibles.R

object GradeSectionContent {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier.padding(2.dp).height(IntrinsicSize.Min)
        ) {
            // With selected = false no border is drawn, and the empty onClick makes taps do
            // nothing.
            GradeRow(grade = stringResource(R.string.header_grade), qty = stringResource(R.string.header_qty), price = stringResource(R.string.header_price), selected = false, emphasized = false, onClick = {})
            // Vertical divider between the header labels and the grade list
            Spacer(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight(1f)
                    .background(color = MaterialTheme.colorScheme.dividerColor.copy(alpha = 0.5f), shape = RectangleShape)
            )
        }
    }
}
