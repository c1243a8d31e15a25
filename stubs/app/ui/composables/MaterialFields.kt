// Stands for fields of androidx.compose.material3.Typography / ColorScheme and FontWeight's constants under their
// short names, as the product detail (app/ui/composables/ProductDetailContent.kt) reads them: Typography by the order
// of its style fields (d headlineLarge, e headlineMedium, i titleSmall), ColorScheme as S.c0_2 has it (b error,
// f primary), FontWeight as X0.k_2 (p Medium, r SemiBold).
package app.ui.composables

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

val Typography.d: TextStyle
    get() = headlineLarge

val Typography.e: TextStyle
    get() = headlineMedium

val Typography.i: TextStyle
    get() = titleSmall

fun ColorScheme.b(): Color = error

fun ColorScheme.f(): Color = primary

val FontWeight.Companion.p: FontWeight
    get() = Medium

val FontWeight.Companion.r: FontWeight
    get() = SemiBold
