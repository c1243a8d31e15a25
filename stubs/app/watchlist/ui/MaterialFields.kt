// Stands for getters of androidx.compose.material's Shapes, Colors, Typography and ModalBottomSheetState under their
// short names, as the watch list (app/watchlist/ui/WatchlistComposables.kt, PriceRangeFilterContent.kt,
// WatchlistRefreshAction.kt, WatchedItemAddToCartAction.kt) calls them: Shapes.b medium (small, medium, large);
// Typography.i body1 and l caption (by the order of its style fields, h1 .. overline); Colors.j() surface (a card's
// background) and f() primary (the item number), chosen by their use; the sheet state's c() isVisible, d() show,
// b() hide.
package app.watchlist.ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val Shapes.b: CornerBasedShape
    get() = medium

val Typography.i: TextStyle
    get() = body1

val Typography.l: TextStyle
    get() = caption

fun Colors.j(): Color = surface

fun Colors.f(): Color = primary

@OptIn(ExperimentalMaterialApi::class)
fun ModalBottomSheetState.c(): Boolean = isVisible

@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.d() = show()

@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.b() = hide()
