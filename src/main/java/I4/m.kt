package I4

import app.checkout.workflow.IdleState

/** The reprocessing providers' continue under its short name (kind 1): on to the chosen provider's services (IdleState). */
class m(private val kind: Int, private val triggerEvent: Function1<*, *>) : wa.n_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        1 -> (triggerEvent as (Any?) -> Any?)(IdleState.INSTANCE)
        else -> throw IllegalArgumentException("No action of kind $kind")
    }
}
