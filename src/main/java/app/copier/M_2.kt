package app.copier

/** A tab's click under its short name (kind 1: ComposeSupport's TabRow): its index to onTabSelected. */
class M_2(private val onTabSelected: Function1<*, *>, private val index: Int, private val kind: Int) : wa.a<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (onTabSelected as (Any?) -> Any?)(index)
}
