// Stands for getters of androidx.compose.material's Shapes and Colors and Color.Companion's constants under their
// short names, as the copier's surfaces (app/copier/AlignedButtonContent.kt, SurfaceContent.kt) read them: Shapes.b
// medium, Colors.j() surface, Color.f White (as stubs/app/watchlist/ui/MaterialFields.kt and ixmerix/ui/ColorFields.kt).
package app.copier

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.ui.graphics.Color

val Shapes.b: CornerBasedShape
    get() = medium

fun Colors.j(): Color = surface

val Color.Companion.f: Color
    get() = White
