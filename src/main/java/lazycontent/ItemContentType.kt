package lazycontent

/**
 * The content type a lazy list's items call gives items[index] when it names none: null. [kind]
 * tells the lists apart.
 */
class ItemContentType(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
