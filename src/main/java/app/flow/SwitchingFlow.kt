/*
 * Chooses one of three collection behaviours by kind. Kind 0 catches an upstream failure and
 * passes it to a CatchHandler. Kind 1 drops leading values using a ValuePredicate through a kind 1
 * CollectorStep. Any other kind forwards an upstream SwitchingFlow through a ForwardingCollector
 * built with a ValueMapper.
 */
package app.flow

import collectors.ForwardingCollector
import flowsupport.OperatorFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapping.ValueMapper
import swipe.CatchHandler

class SwitchingFlow(
    val upstream: Flow<Any?>,
    val extra: Any?,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // catchUpstream returns the caught throwable, or null when upstream completed
                // normally; the handler runs only for a non-null throwable.
                val value = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    FlowOperators.catchUpstream(upstream, collector, continuation)
                } as Throwable?
                if (value != null) {
                    val handler = extra as CatchHandler
                    handler.handle(collector, value)
                }
            }
            1 -> {
                // A new flag on each collect means every collector starts out in dropping mode.
                val isFirst = Ref.BooleanRef()
                val upstreamCollector = CollectorStep(isFirst, collector, extra as ValuePredicate)
                val sharedFlow = upstream as OperatorFlow
                sharedFlow.collect(upstreamCollector)
            }
            else -> {
                val sourceFlow = upstream as SwitchingFlow
                val collectLatestSource = extra as ValueMapper
                sourceFlow.collect(ForwardingCollector(collector, 7, collectLatestSource))
            }
        }
    }
}
