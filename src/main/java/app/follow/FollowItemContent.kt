package app.follow

import F.a0_2
import J0.i_2
import K0.t0_2
import S.U3_2
import S.e0_2
import S.k1_2
import S.s0_2
import S0.I_2
import Y.T0_2
import Y.X_2
import Y.l_2
import Y.m
import Y.q_2
import androidx.fragment.app.z0_2
import com.galvatia.checkoutmycollectibles.following.model.Follow
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import app.ui.actions.ComposeLambda
import followcategories.FollowCategory
import i0.t_2
import parallelactions.ParallelClickLambda
import price.PriceViews
import quantity.QuantityViews
import y.x_2

class FollowItemContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val state: Any,
    private val target: Any,
    private val onClick: Any,
    private val callback: Function2<*, *, *>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Builds the category-row form (kind 0). onClick must be a Function1, and target must be a
     * FollowCategory.
     */
    constructor(
        items: List<*>,
        state: t_2<String, Boolean>,
        target: FollowCategory,
        onClick: Function1<*, *>,
        callback: Function2<*, *, *>,
    ) : this(0, items, state, target, onClick, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Every kind other than 0 is handled as a parallel row.
        when (kind) {
            0 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a
                val index = (indexArg as Number).toInt()
                val composer = composerArg as m
                val changedFlags = (changedArg as Number).toInt()
                // When the caller leaves bits 1–2 of changedFlags clear, they are filled in from
                // g(scope), giving 4 or 2. Bits 4–5 come from e(index) in the same way, giving 32
                // or 16.
                val dirty =
                    if ((changedFlags and 6) == 0) (if ((composer as q_2).g(scope)) 4 else 2) or changedFlags else changedFlags
                val flags =
                    if ((changedFlags and 0x30) == 0) dirty or (if ((composer as q_2).e(index)) 32 else 16) else dirty
                // 0x93 checks bits 0, 1, 4 and 7, and 146 is 128 + 16 + 2. With changedFlags 0,
                // flags can only reach 2 + 16 = 18, which never equals 146. The skip path
                // therefore needs bit 7 from the caller.
                if ((flags and 0x93) == 146 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    val item = items[index] as Follow
                    val composerImpl = composer as q_2
                    composerImpl.X(401237059)
                    val category = target as FollowCategory
                    val name = category.name
                    // A category missing from the map counts as expanded, so every section starts
                    // open.
                    val visible = (state as t_2<String, Boolean>)[name] ?: true
                    val spec = z.d_2.q(200, 0, null, 6)
                    composerImpl.X(1259873578)
                    // The height lambda is created only when the stored value is l_2.a. After
                    // that, the stored instance is reused and is not rebuilt on each pass.
                    var animSpecProvider = composerImpl.N()
                    if (animSpecProvider === l_2.a) {
                        animSpecProvider = ExpandHeightLambda
                        composerImpl.h0(animSpecProvider)
                    }
                    val initialHeight = animSpecProvider as Function1<*, *>
                    composerImpl.r(false)
                    androidx.compose.animation.a.b(
                        visible,
                        null,
                        x_2.c(spec, initialHeight).a(x_2.a(z.d_2.q(200, 0, null, 6), 2)),
                        x_2.d(z.d_2.p(10000.0f, null, 5)).a(x_2.b(null, 3)),
                        null,
                        g0.b.c(532086346, ComposeLambda(category, item, onClick as Function1<*, *>, callback), composerImpl),
                        composerImpl,
                        200064,
                    )
                    composerImpl.r(false)
                }
            }
        }
        return Unit
    }
}
