/*
 * Draws one search attribute's name as small-title text. It uses the caller's selectedColor when
 * isSelected is true and unselectedColor otherwise, so the caller controls both tints.
 */
package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.support.StyledText
import com.galvatia.checkoutmycollectibles.search.model.SearchAttribute

/**
 * Label for a single search attribute option.
 */
@Composable
fun RowScope.SearchAttributeLabel(
    attribute: SearchAttribute,
    isSelected: Boolean,
    selectedColor: Color,
    unselectedColor: Color
) {
    StyledText(
        text = attribute.name,
        style = MaterialTheme.typography.titleSmall,
        color = if (isSelected) selectedColor else unselectedColor,
        null
    )
}
