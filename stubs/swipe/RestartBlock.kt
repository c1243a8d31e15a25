// Stands for the block a "latest" operator of kotlinx.coroutines launches for each value (the transform run on that
// value) under a shortened name, as app/flow/CollectorStep.kt (kind 3) launches it.
package swipe

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RestartBlock(
    private val body: Function2<*, *, *>,
    private val value: Any?,
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(launched: CoroutineScope) {
        (body as suspend (Any?) -> Any?).invoke(value)
    }
}
