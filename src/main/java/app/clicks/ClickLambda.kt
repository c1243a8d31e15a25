package app.clicks

/**
 * A click handler that calls its callback. kind selects the branch; the section's button uses 2.
 */
class ClickLambda(val onClick: Function0<*>, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            2 -> onClick()
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
