// Stands for kotlinx.coroutines' flow internals under a shortened name, as app/flow/CollectorStep.kt names them: UNSET
// the marker of "no value yet" (internal NULL symbol), runUndispatched its withContextUndispatched (the block run in
// the other context; the thread-context count is not needed by withContext).
package flowsupport

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

object FlowSupport {
    @JvmField
    val UNSET = Any()

    suspend fun runUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: EmitBlock) {
        withContext(context) { block(value) }
    }
}
