// Stands for androidx.compose.material3.TypographyKt under the name S.TypographyKt (b: LocalTypography). Project code
// casts what it reads to S.Typography, so this local's default is computed from the real LocalTypography and wrapped.
package S;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyKt {
    public static final ProvidableCompositionLocal<Typography> b = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Typography(scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography())));
}
