// Stands for androidx.compose.foundation.layout.RowScopeInstance (internal in Kotlin), which the build held under the
// short name F.d0_2 that the tree also gives the RowScope type (d0_2.kt): a is the instance, a(modifier, weight, fill)
// is RowScope.weight.
package F;

import androidx.compose.ui.Modifier;

public final class RowScopeInstance {
    public static final RowScopeInstance a = new RowScopeInstance();

    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
