// Stands for androidx.compose.ui.graphics.vector.VectorPainterKt (c: rememberVectorPainter of an image vector).
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class a {
    public static VectorPainter c(e_2 image, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(image.vector, Y.q_2.unwrap(composer), 0);
    }
}
