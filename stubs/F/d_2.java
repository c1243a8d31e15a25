// Stands for androidx.compose.foundation.layout's BoxWithConstraintsKt and BoxKt under one short name (a:
// BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); its content reads the scope's
// maxWidth as a BoxWithConstraintsScope; the compiled call passes no defaults mask, a null alignment is the default;
// b: the empty Box(modifier)).
package F;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    public static void a(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content,
                Y.q_2.unwrap(composer), changed, contentAlignment == null ? 2 : 0);
    }

    public static void b(Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, Y.q_2.unwrap(composer), 0);
    }
}
