package lists

/**
 * The content type of a lazy list's rows by index (kind 7: the grade row of GradeList, one type for all, as the
 * list's default null).
 */
class IndexedContentType(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
