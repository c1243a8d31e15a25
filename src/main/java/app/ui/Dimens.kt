package app.ui

import androidx.compose.runtime.Composer

/** Dimensions the search screen's body reads by number (res/values/public.xml), in dp. */
object Dimens {
    @JvmStatic
    fun dimen(composer: Composer, id: Int): Float = l6.i_2.B(composer, id)
}
