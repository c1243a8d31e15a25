// ColumnScope.align(modifier, alignment) on ColumnScopeInstance, for HorizontalAlign.kt's HorizontalAlignElement.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ColumnAlign {
    public static Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
