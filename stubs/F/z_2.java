// Stands for androidx.compose.foundation.layout.ColumnKt under its short name (a: columnMeasurePolicy). The callers
// tell it apart from a0_2 (RowKt): a Column's default arrangement and alignment (F.l_2.c, k0.b.B) and a
// HorizontalAlignElement among its children, a vertical scroll on it, a column named so by the recovered code.
package F;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class z_2 {
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, Y.q_2.unwrap(composer), changed);
    }
}
