// Stands for androidx.compose.ui.text.font.FontWeight.Companion's constant under its short name, as the offer
// conversation (ixmerix/ui/IxmeRixComposables.kt) reads it: r is SemiBold, as X0.k_2 has it.
package ixmerix.ui

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.r: FontWeight
    get() = SemiBold
