package app.checkout.ui

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Lists of collectibles as compiled callers call them. */
object CollectibleComposables {
    /** A row of collectibles (the home's recently viewed), each drawn by itemContent(item, modifier). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun CollectibleList(items: List<*>, itemContent: ComposableLambda, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LazyRow(modifier) {
                items(items) { item -> itemContent.invoke(item, Modifier, currentComposer, 0) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
