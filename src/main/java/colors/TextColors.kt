package colors

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour of texts that open something (links): the scheme's primary. */
val ColorScheme.linkTextColor: Color
    get() = primary

/** The colour of secondary texts beside a main one: the scheme's onSurfaceVariant. */
val ColorScheme.mutedTextColor: Color
    get() = onSurfaceVariant
