// Stands for androidx.compose.material.Typography under a shortened package: wraps the real typography (fieldStyle:
// body1, the style of a text field's text; labelStyle: button, the style of a button's label).
package design

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

class TypeScale(@JvmField val typography: Typography) {
    val fieldStyle: TextStyle get() = typography.body1

    val labelStyle: TextStyle get() = typography.button
}
