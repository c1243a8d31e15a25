// Stands for androidx.compose.ui.res.PrimitiveResources_androidKt under a shortened package (dimension,
// dimensionResource: dimensionResource(id) in dp, as l6.i_2.B), and the project composable that the build merged into
// it: messageText, a sheet's message (a submitted auction's), drawn plain as material's Text (a set bit 1 of defaults
// leaves out the modifier).
package resources

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object DimenResources {
    @JvmStatic
    fun dimension(composer: Composer, id: Int): Float = l6.i_2.B(composer, id)

    @JvmStatic
    fun dimensionResource(composer: Composer, id: Int): Float = l6.i_2.B(composer, id)

    @JvmStatic
    fun messageText(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { Text(text, if (defaults and 2 != 0 || modifier == null) Modifier else modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
