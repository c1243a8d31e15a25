// Stands for the composite-key-hash step of androidx.compose.runtime.Updater.set under a shortened package
// (updateKeyHash: as u3.m.p, remember the hash and apply the setter to the node).
package helpers

import androidx.compose.runtime.Composer

object LayoutHelpers {
    @JvmStatic
    fun updateKeyHash(compositeKeyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        u3.m.p(compositeKeyHash, composer, value, setter)
}
