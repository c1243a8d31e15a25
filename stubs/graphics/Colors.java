// Stands for androidx.compose.ui.graphics.ColorKt (fromArgb: Color(Long), an ARGB value as the packed long of Color).
package graphics;

import androidx.compose.ui.graphics.ColorKt;

public final class Colors {
    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
