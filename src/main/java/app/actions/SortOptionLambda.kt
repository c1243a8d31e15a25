package app.actions

/**
 * The click handler of a sort option: the option hands it its selected flag, and it calls the
 * sort callback, which takes nothing. kind selects the branch; the sort section uses 0.
 */
class SortOptionLambda(val callback: Function0<*>, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(selected: Any?): Any? {
        when (kind) {
            0 -> callback()
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
