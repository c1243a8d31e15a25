// Stands for androidx.compose.ui.res.PrimitiveResources_androidKt under a shortened package (dimension,
// dimensionResource: dimensionResource(id) in dp, as l6.i_2.B).
package resources

import androidx.compose.runtime.Composer

object DimenResources {
    @JvmStatic
    fun dimension(composer: Composer, id: Int): Float = l6.i_2.B(composer, id)

    @JvmStatic
    fun dimensionResource(composer: Composer, id: Int): Float = l6.i_2.B(composer, id)
}
