package E4

import app.checkout.workflow.DoneState
import app.checkout.workflow.ReadyState
import app.checkout.workflow.RetryState

/**
 * An auction step's button under its short name, sending its event: kind 27 the reprocessing's close (DoneState),
 * kind 28 the question's cancel back to the list (RetryState), kind 29 the service's add credit (ReadyState).
 */
class d_2(private val kind: Int, private val triggerEvent: Function1<*, *>) : wa.a<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val send = triggerEvent as (Any?) -> Any?
        return when (kind) {
            27 -> send(DoneState.INSTANCE)
            28 -> send(RetryState.INSTANCE)
            29 -> send(ReadyState.INSTANCE)
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
