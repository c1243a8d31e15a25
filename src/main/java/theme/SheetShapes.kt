package theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.ui.graphics.Color

/** A bottom sheet's shape: the large shape with square bottom corners. */
fun sheetShape(shapes: Shapes): CornerBasedShape = shapes.large.copy(bottomStart = CornerSize(0), bottomEnd = CornerSize(0))

fun bottomSheetShape(shapes: Shapes): CornerBasedShape = sheetShape(shapes)

/** A card's title and its lesser lines. */
fun titleColor(colors: Colors): Color = colors.onSurface

fun subtitleColor(colors: Colors): Color = colors.onSurface.copy(alpha = 0.6f)
