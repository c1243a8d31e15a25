// Stands for androidx.compose.material.ColorsKt under a shortened package (localColors: LocalColors). Project code
// casts what it reads to design.ColorPalette, so this local's default is computed from the real LocalColors and
// wrapped.
package design;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorLocal {
    public static final ProvidableCompositionLocal<ColorPalette> localColors = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ColorPalette(scope.getCurrentValue(androidx.compose.material.ColorsKt.getLocalColors())));
}
