package T4

import app.checkout.workflow.DoneState
import app.checkout.workflow.ReadyState

/**
 * The auction list's credit actions under their short name: kind 1, the credit row's add credit, asks to leave the list
 * for it (ReadyState, the list's PendingState, leads to the question); kind 0, its confirmation, clears the chosen
 * service and closes the workflow (DoneState).
 */
class B0_2(private val creditSelection: Y.b0_2, private val triggerEvent: Function1<*, *>, private val kind: Int) : wa.a<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val send = triggerEvent as (Any?) -> Any?
        return when (kind) {
            0 -> {
                creditSelection.value = -1
                send(DoneState.INSTANCE)
            }
            1 -> send(ReadyState.INSTANCE)
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
