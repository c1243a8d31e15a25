package app.shared

/**
 * A click handler that hands a fixed id to its callback. kind selects the branch; the funds
 * button uses 2.
 */
class IdCallbackLambda(val kind: Int, val id: String, val callback: Function1<*, *>) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            2 -> (callback as Function1<Any?, Any?>)(id)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
