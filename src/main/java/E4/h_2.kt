package E4

/** A button's click handed on under its short name (kind 12: the auction service's submit). */
class h_2(private val onClick: Function0<*>, private val kind: Int) : wa.a<Any?> {
    override fun invoke(): Any? = onClick()
}
