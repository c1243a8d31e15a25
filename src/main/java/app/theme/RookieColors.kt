package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Badge colours of the rookie designations (RookieDesignation reads them under the name
 * ColorPalette).
 */
object RookieColors {
    val RookieCardColor = Color(0xFFC62828)
    val RookieYearColor = Color(0xFF1565C0)
    val PreRookieCardColor = Color(0xFF2E7D32)
}
