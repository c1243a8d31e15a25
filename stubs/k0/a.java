// Stands for androidx.compose.ui.ComposedModifierKt under its short name (d: materializeModifier).
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a {
    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(Y.q_2.unwrap(composer), modifier);
    }
}
