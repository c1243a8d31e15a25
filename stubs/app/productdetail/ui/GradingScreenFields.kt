// Stands for getters and constants of androidx.compose.material's Colors, Typography and Shapes and of
// androidx.compose.ui's FontWeight and Alignment under their short names, as the grading screen
// (app/productdetail/ui/GradingScreenKt.kt) reads them: Typography.b h2, d h4, e h5, f h6, l caption (by the order of
// its style fields, h1 .. overline); Shapes.a small (small, medium, large); FontWeight p Medium, r SemiBold, t Bold and
// Alignment d TopStart, p Center (as X0.k_2 and k0.b have them); Colors.f() onSurface (a title on the sheet), g()
// primary (the progress, the chosen field's border and the Continue button) and e() onPrimary (the text on that
// button), chosen by their use.
package app.productdetail.ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

val Typography.b: TextStyle
    get() = h2

val Typography.d: TextStyle
    get() = h4

val Typography.e: TextStyle
    get() = h5

val Typography.f: TextStyle
    get() = h6

val Typography.l: TextStyle
    get() = caption

val Shapes.a: CornerBasedShape
    get() = small

val FontWeight.Companion.p: FontWeight
    get() = Medium

val FontWeight.Companion.r: FontWeight
    get() = SemiBold

val FontWeight.Companion.t: FontWeight
    get() = Bold

val Alignment.Companion.d: Alignment
    get() = TopStart

val Alignment.Companion.p: Alignment
    get() = Center

fun Colors.e(): Color = onPrimary

fun Colors.f(): Color = onSurface

fun Colors.g(): Color = primary
