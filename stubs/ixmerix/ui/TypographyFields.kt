// Stands for fields of androidx.compose.material3.Typography under their short names, as the offer conversation
// (ixmerix/ui/IxmeRixComposables.kt) reads them, by the order of the class's style fields (displayLarge .. labelSmall):
// d is headlineLarge, i titleSmall, l bodySmall.
package ixmerix.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

val Typography.d: TextStyle
    get() = headlineLarge

val Typography.i: TextStyle
    get() = titleSmall

val Typography.l: TextStyle
    get() = bodySmall
