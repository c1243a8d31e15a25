// Stands for androidx.compose.material3.ColorScheme's getters under their short names, as the offer conversation
// (ixmerix/ui/IxmeRixComposables.kt) calls them: a() is background, f() primary, as S.c0_2 has them.
package ixmerix.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

fun ColorScheme.a(): Color = background

fun ColorScheme.f(): Color = primary
