/*
 * Draws a small badge for a rookie designation.
 */
package badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation

/** A rookie designation's constant name (RC, RY, PRC) in white on its colour. */
@Composable
fun RookieDesignationBadge(designation: RookieDesignation, modifier: Modifier = Modifier) {
    // The text is the enum constant's name, so renaming a constant changes the badge. Padding
    // applied after background keeps the colour around the text.
    Text(
        designation.name,
        modifier.background(designation.color).padding(horizontal = 4.dp, vertical = 2.dp),
        color = Color.White,
        style = MaterialTheme.typography.labelSmall,
    )
}
