/*
 * Holds a shared Material 3 badge that shows a rookie designation enum, with the constant's name
 * as text and the enum's colour as fill.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation

object CollectibleComposables {
    /** The designation's short name (RC, RY, PRC) in white on its colour. */
    @Composable
    fun RookieDesignationBadge(rookieDesignation: RookieDesignation, modifier: Modifier = Modifier) {
        // The background comes before the padding in the chain, so the colour, clipped to the
        // small shape, also fills the 4 dp side padding.
        Text(
            text = rookieDesignation.name,
            modifier = modifier.background(rookieDesignation.color, MaterialTheme.shapes.small).padding(horizontal = 4.dp),
            color = Color.White,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
