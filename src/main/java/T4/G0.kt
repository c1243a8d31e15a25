package T4

import app.checkout.workflow.DoneState

/** A finished auction step's button under its short name: kind 0 the failure's Done, kind 1 the submitted step's close (DoneState). */
class G0(private val kind: Int, private val triggerEvent: Function1<*, *>) : wa.a<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0, 1 -> (triggerEvent as (Any?) -> Any?)(DoneState.INSTANCE)
        else -> throw IllegalArgumentException("No action of kind $kind")
    }
}
