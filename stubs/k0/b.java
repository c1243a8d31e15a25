// Stands for androidx.compose.ui.Alignment.Companion (C: CenterHorizontally, p: Center, z: CenterVertically).
package k0;

import androidx.compose.ui.Alignment;

public final class b {
    public static final Alignment.Horizontal C = Alignment.Companion.getCenterHorizontally();
    public static final Alignment p = Alignment.Companion.getCenter();
    public static final Alignment.Vertical z = Alignment.Companion.getCenterVertically();
}
