package app.compose.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A grade cell's background (app/compose/style/GradeComponents.kt): the scheme's surface variant. */
val ColorScheme.cardBackground: Color
    @Composable get() = surfaceVariant

/** The grade list's outline and its header's divider: the scheme's outline variant. */
val ColorScheme.dividerColor: Color
    @Composable get() = outlineVariant
