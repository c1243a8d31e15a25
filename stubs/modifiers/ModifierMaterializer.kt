// Stands for androidx.compose.ui.ComposedModifierKt under a shortened package (materialize: materializeModifier, as
// k0.a.d).
package modifiers

import androidx.compose.runtime.Composer

object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = k0.a.d(composer, modifier)
}
