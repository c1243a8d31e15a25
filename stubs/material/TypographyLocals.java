// Stands for androidx.compose.material.TypographyKt under a shortened package (localTypography: LocalTypography),
// and material3's TypographyKt (LocalTypeScale: LocalTypography, wrapped as material.TypeScale).
// Project code casts what it reads to material.Typography, so this local's default is computed from the real
// LocalTypography and wrapped.
package material;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypographyLocals {
    public static final ProvidableCompositionLocal<Typography> localTypography = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Typography(scope.getCurrentValue(androidx.compose.material.TypographyKt.getLocalTypography())));

    public static final ProvidableCompositionLocal<TypeScale> LocalTypeScale = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TypeScale(scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography())));
}
