package keys

/** The key of a lazy list's row by index: what the selector gives for the list's item there (kind 21: search results). */
class IndexedItemKey(private val selector: (Any?) -> Any, private val kind: Int, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(list[index])
}
