package v5

/** A callback left out by its caller under its short name (kind 1: a provider's or service's choice): it does nothing. */
class n_2(private val kind: Int) : wa.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = ja.s.a
}
