// Stands for androidx.compose.ui.res.PrimitiveResources_androidKt under a shortened package (dimension:
// dimensionResource, in dp).
package spacing

import androidx.compose.runtime.Composer

object SpacingTokensCompose {
    @JvmStatic
    fun dimension(composer: Composer, id: Int): Float = l6.i_2.B(composer, id)
}
