// Stands for androidx.compose.material3.ColorSchemeKt's LocalColorScheme under a shortened package (LocalPalette).
// Project code casts what it reads to material.Palette, so this local's default is computed from the real
// LocalColorScheme and wrapped.
package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocals {
    public static final ProvidableCompositionLocal<Palette> LocalPalette = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Palette(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
