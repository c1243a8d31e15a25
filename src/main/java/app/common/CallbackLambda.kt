package app.common

/**
 * A click handler that calls a one-argument callback. kind selects the branch; the header of a
 * section's list uses 14. What that header's click hands on is not in the tree, so the callback
 * gets Unit.
 */
class CallbackLambda(val kind: Int, val callback: Function1<*, *>) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            14 -> (callback as Function1<Any?, Any?>)(Unit)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
