/*
 * Renders a segmented control: one outlined button per search attribute in a single row, with the
 * option equal to currentSelection highlighted. A click only reports the option through
 * onSelected, and no selection is stored here. The caller must pass the new value back as
 * currentSelection before the highlight moves. Each label gets the same two colors used for the
 * button fills, so text and background swap together.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.resources.DimenResources
import app.theme.ColorCopies
import app.ui.helpers.borderStroke
import com.galvatia.checkoutmycollectibles.search.model.SearchAttribute

/**
 * Shows the selectable options for a search attribute.
 */
object SearchAttributeSelector {
    @JvmStatic
    @Composable
    fun showOptions(
        key: String,
        options: List<SearchAttribute>,
        currentSelection: SearchAttribute,
        onSelected: (SearchAttribute) -> Unit
    ) {
        // This color fills the selected button, tints the unselected labels and draws every
        // border.
        val unselectedColor = ColorCopies.get(MaterialTheme.colorScheme)
        val selectedColor = MaterialTheme.colorScheme.tertiary
        Column(verticalArrangement = Arrangement.spacedBy(DimenResources.dp(2131100155))) {
            // Max intrinsic height, together with fillMaxHeight on each button, makes every button
            // as tall as the tallest label, so the segments line up.
            Row(modifier = Modifier.height(IntrinsicSize.Max)) {
                // An empty list draws nothing. Selection is decided by equality, so duplicate
                // equal options would all appear selected.
                options.forEachIndexed { index, option ->
                    val isSelected = option == currentSelection
                    // Only the outer ends of the row are rounded
                    val shape = if (index == 0) {
                        // The first branch wins when there is a single option, so a one-item row
                        // rounds only its left end.
                        RoundedCornerShape(
                            topStartPercent = 50,
                            topEndPercent = 0,
                            bottomEndPercent = 0,
                            bottomStartPercent = 50
                        )
                    } else if (index == options.size - 1) {
                        RoundedCornerShape(
                            topStartPercent = 0,
                            topEndPercent = 50,
                            bottomEndPercent = 50,
                            bottomStartPercent = 0
                        )
                    } else {
                        // Middle segments keep square corners so they butt against their
                        // neighbours.
                        RectangleShape
                    }
                    // Offsets grow by 1 dp per index: with four options the buttons move 0, -1, -2
                    // and -3 dp. weight(1f) gives each button an equal share of the row width.
                    OutlinedButton(
                        onClick = { onSelected(option) },
                        modifier = Modifier
                            .fillMaxHeight()
                            // Shift each button left by its index so neighbouring borders overlap
                            .offset(x = (if (index == 0) 0 else index * -1).dp)
                            .weight(1f)
                            // Draw the selected button above its neighbours
                            .zIndex(if (isSelected) 1f else 0f),
                        shape = shape,
                        colors = if (isSelected) {
                            // The fill is the reverse of the label tint. A selected button gets
                            // the unselectedColor fill with tertiary text, and an unselected one
                            // gets a tertiary fill with unselectedColor text.
                            ButtonDefaults.outlinedButtonColors(containerColor = unselectedColor)
                        } else {
                            ButtonDefaults.outlinedButtonColors(containerColor = MaterialTheme.colorScheme.tertiary)
                        },
                        border = borderStroke(2, unselectedColor)
                    ) {
                        SearchAttributeLabel(
                            attribute = option,
                            isSelected = isSelected,
                            selectedColor = selectedColor,
                            unselectedColor = unselectedColor
                        )
                    }
                }
            }
        }
    }
}
