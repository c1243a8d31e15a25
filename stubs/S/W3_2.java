// Stands for androidx.compose.material.TypographyKt (b: LocalTypography), read as the S.V3 that holds material's current
// Typography (a local computed from the real one, so whatever theme provides it is what the project reads).
package S;

import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class W3_2 {
    public static final ProvidableCompositionLocal<V3> b = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new V3(scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
