package C5

/** A callback left out by its caller under its short name (kind 10: the declared value's change): it does nothing. */
class l_2(private val kind: Int) : wa.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = ja.s.a
}
