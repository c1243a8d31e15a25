// Stands for androidx.compose.material3.ColorSchemeKt under the name S.ColorSchemeKt (a: LocalColorScheme). Project
// code casts what it reads to S.ColorScheme, so this local's default is computed from the real LocalColorScheme and
// wrapped.
package S;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    public static final ProvidableCompositionLocal<ColorScheme> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ColorScheme(scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())));
}
