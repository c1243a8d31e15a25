// Stands for androidx.compose.runtime.Composer.Companion (a: Composer.Empty, the value of an unwritten slot).
package Y;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();
}
