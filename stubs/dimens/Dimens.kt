// Stands for androidx.compose.ui.res.dimensionResource under a shortened package (dimen(composer, id): the dimension
// in dp, handed on to l6.i_2.B).
package dimens

import androidx.compose.runtime.Composer

object Dimens {
    @JvmStatic
    fun dimen(composer: Composer, id: Int): Float = l6.i_2.B(composer, id)
}
