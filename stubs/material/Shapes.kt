// Stands for androidx.compose.material3.Shapes under a shortened package: wraps the real shapes (section: medium, the
// shape of a card-sized section).
package material

import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.Shapes as RealShapes

class Shapes(shapes: RealShapes) {
    @JvmField
    val section: Shape = shapes.medium
}
