// Stands for androidx.compose.material3.ShapesKt under a shortened package (localShapes: LocalShapes). Project code
// casts what it reads to material.Shapes, so this local's default is computed from the real LocalShapes and wrapped.
package material;

import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ShapeLocals {
    public static final ProvidableCompositionLocal<Shapes> localShapes = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Shapes(scope.getCurrentValue(ShapesKt.getLocalShapes())));
}
