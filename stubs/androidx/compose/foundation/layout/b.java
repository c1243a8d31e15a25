// Stands for androidx.compose.foundation.layout.BoxScopeInstance under its short name (b.a: the instance, whose a is
// BoxScope.align(modifier, alignment)). Java, as BoxScopeInstance is internal in Kotlin.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b {
    public static final Instance a = new Instance();

    public static final class Instance {
        public Modifier a(Modifier modifier, Alignment alignment) {
            return BoxScopeInstance.INSTANCE.align(modifier, alignment);
        }
    }
}
