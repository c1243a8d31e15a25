/*
 * Draws a listing's grade strip: a fixed header column beside a horizontally scrolling row of
 * grade cells. GradeRow is one cell with three single-line texts (grade, quantity, price), and
 * GradeSectionContent reuses it for the header labels. GradeList places the header Surface and a
 * LazyRow side by side. It keeps the list's scroll state and coroutine scope and hands them, with
 * the grades, the selected gradeId and the click callback, to ProductDetailListContent.
 */
package app.compose.style

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.cardBackground
import app.compose.theme.dividerColor
import app.productdetail.ui.ProductDetailListContent
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail.ProductGrade

@Composable
fun GradeRow(
    selected: Boolean = true,
    grade: String,
    qty: String,
    price: String,
    emphasized: Boolean,
    onClick: () -> Unit
) {
    // clickable comes first, so the whole cell reacts to taps, including its border and padding.
    // widthIn sets only a 100dp minimum width, so longer text can still widen the cell.
    val gradeStyle = Modifier
        .clickable { onClick() }
        .widthIn(100.dp)

    // A border is drawn only when selected. If emphasized, it is a 2dp full-strength outline;
    // otherwise it is a 1dp outline at 10% alpha, so a selected but unemphasized cell is barely
    // framed. When selected is false, the empty Modifier adds nothing.
    val border =
        if (selected) {
            Modifier
                .border(
                    border = if (emphasized) {
                        BorderStroke(2.dp, MaterialTheme.colorScheme.outline)
                    } else {
                        BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))
                    },
                    shape = RectangleShape
                )
        } else Modifier
    // padding is applied after border and background, so the inset lies inside the frame and the
    // filled area.
    Column(
        modifier = gradeStyle.then(border)
            .background(color = MaterialTheme.colorScheme.cardBackground, shape = RectangleShape)
            .padding(dimensionResource(R.dimen.inset)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.grade_spacing))
    ) {
        // Each of the three texts is capped at one line and uses the same onSurface colour; only
        // the grade is bold.
        Text(
            text = grade,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            text = qty,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface)
        )
        Text(
            text = price,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface)
        )
    }
}

@Composable
fun GradeList(
    modifier: Modifier= Modifier,
    grades: List<ProductGrade>,
    onEvent: (ProductGrade) -> Unit,
    gradeId: Int?
) {
    // Both are remembered so they survive recomposition, and both are handed to
    // ProductDetailListContent rather than used here.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The header gets its own Surface with a divider-coloured border, a 4dp shadow and rounded
        // corners only on the start side, since the end corners are set to 0.
        Surface(
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.dividerColor),
            shape = MaterialTheme.shapes.small.copy(topEnd = CornerSize(0), bottomEnd = CornerSize(0)),
            shadowElevation = 4.dp
        ) {
            GradeSectionContent()
        }
        // The Row measures the header first, so fillMaxWidth gives the LazyRow whatever width is
        // left. The end contentPadding lets the last item scroll clear of the edge.
        LazyRow(
            modifier = Modifier.fillMaxWidth(1.0f),
            state = listState,
            contentPadding = PaddingValues(
                end = dimensionResource(R.dimen.list_end_inset)
            ),
            content = remember(grades, gradeId, onEvent, scope, listState) {
                // The content is rebuilt only when grades, gradeId, onEvent, scope or listState
                // changes. The typed callback is passed on as (Any?) -> Unit.
                ProductDetailListContent(
                    grades,
                    scope,
                    gradeId,
                    onEvent as (Any?) -> Unit,
                    listState
                )
            }
        )
    }
}
