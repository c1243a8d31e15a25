// Stands for runtime-saveable's SaverKt under its short name (a: the AutoSaver, which keeps a value as it is and so
// saves only what the registry can store), as the short-named saver g8.i_2.
package h0

import androidx.compose.runtime.saveable.SaverScope

object n_2 {
    @JvmField
    val a = g8.i_2({ _: SaverScope, value: Any? -> value }, 1, { value: Any -> value })
}
