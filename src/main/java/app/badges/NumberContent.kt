package app.badges

import S.U3_2

/**
 * A number as text, in a row: variant 2 is the offers count inside the bottom bar's badge, variant 3 a button's label.
 */
class NumberContent(
    @JvmField val number: Int,
    @JvmField val variant: Int,
) : wa.o_2<Any?, Any?, Any?, Any?> {

    override fun g(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Y.m
        if (((o2 as Number).toInt() and 0x11) == 16 && (composer as Y.q_2).E()) {
            composer.R()
        } else {
            U3_2.b(
                number.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070
            )
        }
        return ja.s.a
    }
}
