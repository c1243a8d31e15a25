/*
 * Supplies the content of SelectedProviderCard: a Text showing the provider's name, run directly
 * on the composer passed in.
 */
package T4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider

/** The content of ComposeSupport's SelectedProviderCard under its short name (kind 1): the provider's name. */
class c0_2(private val kind: Int, private val provider: GradingProvider) : Function2<Composer, Int, ja.s> {
    override fun invoke(composer: Composer, changed: Int): ja.s {
        val body: @Composable () -> Unit = { Text(provider.name) }
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // Only kind 1 draws, with a changed mask of 0. Any other kind throws
            // IllegalArgumentException after the body is created but before it runs.
            1 -> (body as (Composer, Int) -> Unit).invoke(composer, 0)
            else -> throw IllegalArgumentException("No content of kind $kind")
        }
        return ja.s.a
    }
}
