// Stands for constants and getters of Compose under their short names, as the inventory card
// (app/search/ui/InventoryItemComposables.kt) reads them: Alignment.q CenterEnd and n CenterStart (as k0.b has
// them), ContentScale.c FillHeight (the companion's order: Crop, Fit, FillHeight), FontWeight.t Bold (as X0.k_2),
// ColorScheme.f() primary (as S.c0_2) and j() surfaceVariant (the card's background, chosen by its use).
package app.search.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight

val Alignment.Companion.q: Alignment
    get() = CenterEnd

val Alignment.Companion.n: Alignment
    get() = CenterStart

val ContentScale.Companion.c: ContentScale
    get() = FillHeight

val FontWeight.Companion.t: FontWeight
    get() = Bold

fun ColorScheme.f(): Color = primary

fun ColorScheme.j(): Color = surfaceVariant
