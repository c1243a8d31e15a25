/*
 * Collects the source flow into the given collector. A failure is passed to invokeSafely, wrapped
 * in ExceptionSafeFlowFailure, and then rethrown. Normal completion runs the completion action
 * with a CheckedCollector bound to the current coroutine context.
 */
package app.flow

import completion.CompletionAction
import flowsupport.CheckedCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExceptionSafeFlow(
    val source: SourceFlow,
    val context: CompletionAction,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            source.collect(collector)
        } catch (t: Throwable) {
            FlowOperators.invokeSafely(ExceptionSafeFlowFailure(t), context, t)
            throw t
        }
        val safeCollector = CheckedCollector(collector, coroutineContext)
        // releaseIntercepted sits in finally so the checked collector is released even when the
        // completion action throws.
        try {
            context.run(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
