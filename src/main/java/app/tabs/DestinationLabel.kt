package app.tabs

import S.U3_2
import app.navigation.routes.Destination

/**
 * Label of a bottom bar destination: its name. The bar passes variant 2.
 */
class DestinationLabel(
    @JvmField val variant: Int,
    @JvmField val payload: Any?,
) : wa.n_2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Y.m
        if (((o1 as Number).toInt() and 3) == 2 && (composer as Y.q_2).E()) {
            composer.R()
        } else {
            // 131070 leaves every parameter but the text at its default.
            U3_2.b(
                (payload as Destination).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070
            )
        }
        return ja.s.a
    }
}
