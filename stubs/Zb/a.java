// Stands for androidx.compose.foundation.ScrollKt under its short name (A: rememberScrollState(), D: verticalScroll
// with its defaults mask, the fling behaviour and reverse scrolling left at their defaults).
package Zb;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a {
    public static ScrollState A(Composer composer) {
        return ScrollKt.rememberScrollState(0, Y.q_2.unwrap(composer), 0, 1);
    }

    public static Modifier D(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        return ScrollKt.verticalScroll(modifier, state, (defaults & 2) != 0 || enabled, null, false);
    }
}
