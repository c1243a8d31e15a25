// Stands for a field of androidx.compose.material3.Shapes under its short name, as the offer conversation
// (ixmerix/ui/IxmeRixComposables.kt) reads it, by the order of the class's fields (extraSmall, small, ...): b is small.
package ixmerix.ui

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

val Shapes.b: CornerBasedShape
    get() = small
