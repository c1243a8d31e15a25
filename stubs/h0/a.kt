// Stands for rememberSaveable's side effect under its short name: hands the composition's saver, registry, key, value
// and inputs to the holder (h0.b).
package h0

import androidx.compose.runtime.saveable.SaveableStateRegistry

class a(
    private val holder: b,
    private val saver: g8.i_2,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>,
) : wa.a<ja.s> {
    override fun invoke(): ja.s {
        holder.update(saver, registry, key, value, inputs)
        return ja.s.a
    }
}
