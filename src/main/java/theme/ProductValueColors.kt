package theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Values and links that stand out from the text around them, such as a filter list's show-more toggle. */
val Colors.productValueColor: Color get() = primary
