// Stands for androidx.compose.material3.ColorSchemeKt under its short name (a: LocalColorScheme). Project code casts
// what it reads to S.c0_2, so this local's default is computed from the real LocalColorScheme and wrapped.
package S;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class e0_2 {
    public static final ProvidableCompositionLocal<c0_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new c0_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
