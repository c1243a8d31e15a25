package app.actions

class IndexedItemGetter(
    val items: List<*>,
    val selector: Int
): (Any?) -> Any? {
    
/**
 * An index outside items throws here; a non-Number argument throws ClassCastException.
 */
override fun invoke(p1: Any?): Any? {
        // The content type is always null; the lookup only checks the index.
        items.get((p1 as Number).toInt())
        return null
    }
}
