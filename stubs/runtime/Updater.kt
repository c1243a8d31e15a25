// Stands for androidx.compose.runtime.Updater under a shortened package (set, update: Updater.set, as Y.d_2.V).
package runtime

import androidx.compose.runtime.Composer

object Updater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = Y.d_2.V(composer, value, block)

    @JvmStatic
    fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) = Y.d_2.V(composer, value, block)
}
