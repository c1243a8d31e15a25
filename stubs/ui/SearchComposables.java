// Stands for androidx.compose.ui.unit.TextUnitKt (sp: Int.sp, the packed long of TextUnit).
package ui;

import androidx.compose.ui.unit.TextUnitKt;

public final class SearchComposables {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
