// Stands for androidx.compose.ui.graphics.Color.Companion's constants under their short names, as the offer
// conversation (ixmerix/ui/IxmeRixComposables.kt) reads them: c is DarkGray, f White (after b, Black, as r0.t_2 has it).
package ixmerix.ui

import androidx.compose.ui.graphics.Color

val Color.Companion.c: Color
    get() = DarkGray

val Color.Companion.f: Color
    get() = White
