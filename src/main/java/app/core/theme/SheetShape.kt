package app.core.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Shapes

/** A bottom sheet's shape (theme/SheetShapes.kt's): the large shape with square bottom corners. */
fun Shapes.sheetShape(): CornerBasedShape = theme.sheetShape(this)
