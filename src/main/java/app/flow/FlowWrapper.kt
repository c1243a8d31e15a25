/*
 * Passes on upstream values only when they differ from the previous one, using a kind 0
 * CollectorStep and a reference that starts as UNSET.
 */
package app.flow

import flowsupport.FlowSupport
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper(val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Created fresh on each collect, so separate collectors never share the last seen value.
        val downConnectVnNotPrepared = Ref.ObjectRef<Any?>()
        downConnectVnNotPrepared.element = FlowSupport.UNSET
        upstream.collect(CollectorStep(this, downConnectVnNotPrepared, collector, 0))
    }
}
