// Stands for androidx.compose.ui.ComposedModifierKt under a shortened package (materialize: materializeModifier, as
// k0.a.d).
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = k0.a.d(composer, modifier)
}
