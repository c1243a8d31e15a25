package T4

/** The auction list's tab choice under its short name (kind 1): the tab picked becomes the selection, the chosen service is cleared. */
class z_2(private val creditSelection: Y.b0_2, private val tabSelection: Y.b0_2, private val kind: Int) : wa.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                tabSelection.value = p1
                creditSelection.value = -1
            }
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
        return ja.s.a
    }
}
