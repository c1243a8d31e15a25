package app.navgraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * rememberSaveable for compiled callers that pass the composer: the value made by [init] is kept across
 * recompositions and saved with [saver]; a change in [inputs] makes a new one. Bit 1 of [default] leaves
 * [saver] out, bit 2 leaves [key] out.
 */
@Suppress("UNCHECKED_CAST")
fun rememberSaveableValue(
    inputs: Array<out Any?>,
    saver: Saver<*, *>?,
    key: String?,
    init: () -> Any?,
    composer: Composer,
    changed: Int,
    default: Int,
): Any? {
    val body: @Composable () -> Any? = {
        rememberSaveable(
            *inputs,
            saver = if (default and 2 != 0 || saver == null) androidx.compose.runtime.saveable.autoSaver() else saver as Saver<Any, out Any>,
            key = if (default and 4 != 0) null else key,
            init = init as () -> Any,
        )
    }
    return (body as (Composer, Int) -> Any?).invoke(Y.q_2.unwrap(composer), changed)
}
