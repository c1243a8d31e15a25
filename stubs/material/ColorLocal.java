// Stands for androidx.compose.material3.ColorSchemeKt under a shortened package (localColorScheme, current:
// LocalColorScheme).
// Project code casts what it reads to material.ColorScheme, so this local's default is computed from the real
// LocalColorScheme and wrapped.
package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocal {
    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ColorScheme(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
    public static final ProvidableCompositionLocal<ColorScheme> current = localColorScheme;
}
