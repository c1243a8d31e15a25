package app.actions

/**
 * A click bound to its target: kind 13 is a bottom bar item, which hands its destination to the bar's click handler.
 */
class BoundAction(
    @JvmField val action: Any?,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : wa.a<ja.s> {

    override fun invoke(): ja.s {
        when (kind) {
            13 -> {
                @Suppress("UNCHECKED_CAST")
                (action as Function1<Any?, Any?>).invoke(target)
            }
            else -> throw IllegalStateException("No bound action of kind $kind")
        }
        return ja.s.a
    }
}
