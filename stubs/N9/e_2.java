// Stands for androidx.compose.ui.draw.ClipKt (A: clip) and androidx.compose.foundation.ImageKt (d: Image of a painter,
// its colour filter unwrapped from r0.l_2) and androidx.compose.runtime.saveable.RememberSaveableKt (W: rememberSaveable).
package N9;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    public static Modifier A(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static void d(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, r0.l_2 colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
                colorFilter == null ? null : colorFilter.filter, Y.q_2.unwrap(composer), changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static Object W(Object[] inputs, Saver<?, ?> saver, String key, Function0<?> init, Composer composer, int changed,
            int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, Object>) saver, key, (Function0<Object>) init,
                Y.q_2.unwrap(composer), changed, defaults);
    }
}
