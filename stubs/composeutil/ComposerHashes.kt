// Stands for the composite-key-hash step of androidx.compose.runtime.Updater.set under a shortened package
// (updateKeyHash: as u3.m.p).
package composeutil

import androidx.compose.runtime.Composer

object ComposerHashes {
    @JvmStatic
    fun updateKeyHash(compositeKeyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        u3.m.p(compositeKeyHash, composer, value, setter)
}
