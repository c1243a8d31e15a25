package itemkeys

/** A lazy list's item key: [key] of items[index] (kind 5: the follow list's rows). */
class ItemKeyedLambda(private val key: Function1<*, *>, private val kind: Int, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (key as (Any?) -> Any)(items[index])
}
