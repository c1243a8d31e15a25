// Stands for getters of material3's ColorScheme and Typography and of material's Colors under their short names, as
// the search filter's sections (app/compose/FilterCategorySection.kt, SearchFilterPanel.kt) call them: ColorScheme.f()
// is primary (as S.c0_2 has it), Typography.e headlineMedium (by the order of the class's style fields, displayLarge ..
// labelSmall), Colors.f() onSurface (chosen by its use, an option's label on the drawer's surface).
package app.compose

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

fun ColorScheme.f(): Color = primary

val Typography.e: TextStyle
    get() = headlineMedium

fun Colors.f(): Color = onSurface
