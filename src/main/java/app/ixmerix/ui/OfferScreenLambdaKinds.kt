/*
 * Draws one follow-list row that animates in and out, and it handles only case 14. Any other case
 * throws IllegalArgumentException. For case 14, o1 is the composer, o2 holds the change flags and
 * function is the OfferMatchState section. The section's name is looked up in the map held in
 * value to decide whether the row is visible.
 */
package app.ixmerix.ui

import app.navigation.routes.NavArgumentConfigurator as InitialSizeLambda
import app.follow.FollowEmptyContent as ItemContentLambda
import offers.OfferMatchState

/**
 * OfferScreenLambda's case 14 (moved from OfferScreenLambda.kt, a mix whose other cases read types in no built file):
 * the follow list's row for a category nothing is followed in, shown while the category is expanded.
 */
class OfferScreenLambda(val value: Any?, val case: Int, val function: Any?) : wa.o_2<Any?, Any?, Any?, Any?> {

    override fun g(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = k0.m.a
        val defaultExpanded = true
        val empty = Y.l_2.a
        val unit = ja.s.a
        return when (case) {
            14 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                // The mask 0x11 keeps two flag bits, and the test passes when only the 16 bit is
                // set. For example, 48 and 0x11 gives 16 and may return early, while 17 and 0x11
                // gives 17 and draws.
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                val section = function as OfferMatchState
                val key = section.name
                // A stored value that is not a Boolean would fail this cast and throw.
                val stored = (value as i0.t_2<String, *>).get(key) as Boolean?
                // Sections without a stored state start expanded
                val visible = if (stored != null) stored else defaultExpanded
                val tween = z.d_2.q(200, 0, null, 6)
                val impl = composer as Y.q_2
                impl.X(1259931858)
                var rememberedValue = impl.N()
                // The InitialSizeLambda(24) is built and stored only when N() returns the empty
                // marker, so later passes reuse it.
                if (rememberedValue === empty) {
                    rememberedValue = InitialSizeLambda(24)
                    impl.h0(rememberedValue)
                }
                val initialSize = rememberedValue as wa.k_2<*, *>
                impl.r(false)
                // The visibility value drives this call, and both the enter and the exit animation
                // use 200-ms tweens.
                androidx.compose.animation.a.b(
                    visible,
                    null,
                    y.x_2.c(tween, initialSize).a(y.x_2.a(z.d_2.q(200, 0, null, 6), 2)),
                    y.x_2.d(z.d_2.p(10000.0f, null, 5)).a(y.x_2.b(null, 3)),
                    null,
                    g0.b.c(-1470474286, ItemContentLambda(12, section), impl),
                    impl,
                    200064
                )
                unit
            }
            else -> throw IllegalArgumentException("case $case is out of the build")
        }
    }
}
