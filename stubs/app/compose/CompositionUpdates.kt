// Stands for the part of Compose's Updater.set for ComposeUiNode.SetCompositeKeyHash under another project-looking
// name; the same step as u3.m.p, which it hands on to.
package app.compose

import androidx.compose.runtime.Composer

object CompositionUpdates {
    @JvmStatic
    fun setCompositeKeyHash(rememberedHash: Int, composer: Composer, appliedHash: Int, block: Function2<*, *, *>) = u3.m.p(rememberedHash, composer, appliedHash, block)
}
