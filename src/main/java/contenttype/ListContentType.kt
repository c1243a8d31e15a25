package contenttype

/** The content type of a lazy list's rows by index (kind 3: the auction list's services, one type for all, as the list's default null). */
class ListContentType(private val kind: Int, private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
