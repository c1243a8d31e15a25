// Stands for androidx.compose.ui.Modifier.Companion (a: the empty Modifier).
package k0;

import androidx.compose.ui.Modifier;

public final class m {
    public static final Modifier.Companion a = Modifier.Companion;
}
