// Stands for androidx.compose.material.ShapesKt under its short name (a: LocalShapes, material's shapes local, which
// the library declares internal: read through its public getter).
package S;

import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class q2_2 {
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
