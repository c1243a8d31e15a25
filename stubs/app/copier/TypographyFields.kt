// Stands for a field of androidx.compose.material.Typography under its short name, as the chip row
// (app/copier/LabeledIconRow.kt) reads it: j is body2 (the tenth style field: h1..h6, subtitle1, subtitle2, body1,
// body2).
package app.copier

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

val Typography.j: TextStyle
    get() = body2
