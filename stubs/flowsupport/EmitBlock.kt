// Stands for kotlinx.coroutines' internal emit step of a flow moved to another context (it emits each value into the
// collector) under a shortened name (app/flow/CollectorStep.kt, kind 5).
package flowsupport

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class EmitBlock(private val collector: FlowCollector<Any?>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = collector.emit(value)
}
