// Stands for kotlinx.coroutines' internal emitAbort (take's last value: emit it, then end the flow with an
// AbortFlowException owned by the collector) under a project-looking name, as app/flow/CollectorStep.kt (kind 2) calls it.
package app.flow

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

object FlowOperators {
    class AbortFlowException(val owner: Any?) : CancellationException("Flow was aborted, no more elements needed")

    suspend fun abortAfterEmit(collector: FlowCollector<Any?>, value: Any?, owner: Any?) {
        collector.emit(value)
        throw AbortFlowException(owner)
    }
}
