/*
 * Draws three parts of the home screen through one function object, whose g picks the body by
 * [case]: 0 shows the funds summary sheet from the HomeState reached through function, 2 hands the
 * funds summary of value's HomeState on together with function, and 3 draws a title and then the
 * recently viewed products with a RecentItemLambda per tile. Each body first checks the changed
 * flags and may return early before drawing; any other case draws nothing and returns unit.
 */
package app.ixmerix.ui

import S.M_2
import S.U3_2
import S.V3
import S.W3_2
import S.c0_2
import S.e0_2
import Y.X_2
import app.checkout.ui.CollectibleComposables
import app.offers.state.HomeState
import app.resources.StringResources
import dimens.DimenResources
import funds.FundsSummarySheet

/**
 * OfferScreenLambda's cases 0, 2 and 3 (moved from OfferScreenLambda.kt, a mix whose other cases read types in no
 * built file): the home screen's funds summary sheet, its funds row and its recently viewed products, over the built
 * app.offers.state.HomeState; [case] selects which body runs.
 */
class HomeScreenLambda(val value: Any?, val case: Int, val function: Any?) : wa.o_2<Any?, Any?, Any?, Any?> {

    /** o1 is the composer and o2 the changed bitmask. Every branch returns unit. */
    override fun g(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = k0.m.a
        val unit = ja.s.a
        return when (case) {
            0 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                // Unlike case 2, the HomeState here comes from function through its value, while
                // value itself is cast and passed as the second argument; 64 is passed as a fixed
                // flag value.
                FundsSummarySheet.showFundsSummary(
                    ((function as X_2).value as HomeState).fundsSummary,
                    value as M_2,
                    composer,
                    64
                )
                unit
            }

            2 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                // The test is true only when bit 4 is set and bit 0 is clear: changed 0x10 gives
                // 16 and may skip, while 0x11 gives 0x11 and 0 gives 0, so both of those always
                // run the body.
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                // Here value is the HomeState itself, and function goes along beside its funds
                // summary with fixed 0, 0 and 4 as the remaining arguments.
                com.braintreepayments.api.d0_2.c(
                    (value as HomeState).fundsSummary,
                    function as wa.a<*>,
                    0,
                    composer,
                    0,
                    4
                )
                unit
            }

            3 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                // The same dimension resource is read for both padding calls, so the two paddings
                // around the title always match.
                val titleModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.a.l(
                        modifier,
                        DimenResources.getDimen(composer, 2131100140),
                        0.0f,
                        2
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    DimenResources.getDimen(composer, 2131100140),
                    7
                )
                val title = StringResources.getString(composer, 2131690113)
                val typography = W3_2.b
                val impl = composer as Y.q_2
                val titleStyle = (impl.l(typography) as V3).e
                U3_2.b(
                    title, titleModifier, (impl.l(e0_2.a) as c0_2).f(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65528
                )
                // function is wrapped in a RecentItemLambda of kind 0, which reads it as the click
                // callback for each product tile; the list's own padding uses a second dimension
                // resource.
                CollectibleComposables.CollectibleList(
                    (value as HomeState).recentlyViewedItems,
                    g0.b.c(1277827171, RecentItemLambda(0, function as wa.k_2<*, *>), composer),
                    androidx.compose.foundation.layout.a.m(
                        modifier,
                        0.0f,
                        0.0f,
                        0.0f,
                        DimenResources.getDimen(composer, 2131100154),
                        7
                    ),
                    composer,
                    48
                )
                unit
            }

            else -> unit
        }
    }
}
