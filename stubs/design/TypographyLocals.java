// Stands for androidx.compose.material.TypographyKt under a shortened package (localTypography: LocalTypography).
// Project code casts what it reads to design.TypeScale, so this local's default is computed from the real
// LocalTypography and wrapped.
package design;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {
    public static final ProvidableCompositionLocal<TypeScale> localTypography = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TypeScale(scope.getCurrentValue(androidx.compose.material.TypographyKt.getLocalTypography())));
}
