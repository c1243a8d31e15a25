/*
 * Renders one list row for two unrelated row kinds, selected by the kind value that each public
 * constructor fixes. Kind 0 reads a Follow and passes its category's visibility flag from the
 * expansion map into an androidx.compose.animation call that wraps a ComposeLambda. Kind 1 reads a
 * ListingDetail.Parallel and lays out a clickable row with an icon, a title, a quantity badge, and
 * either a sold-out text or a price label. Both kinds read the element at the given index, build
 * the same change mask and skip the body on the same test. Every X(...) group is closed by a
 * matching r(false) and each b0() block by r(true), so edits must keep these pairs balanced.
 */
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
import e1.r0
import q0.a
import q0.d
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import app.ui.actions.ComposeLambda
import followcategories.FollowCategory
import i0.t_2
import parallelactions.ParallelClickLambda
import price.PriceViews
import quantity.QuantityViews
import y.x_2

/**
 * The other fields are typed Any and are cast inside invoke according to kind. Only the parameter
 * types of the two public constructors make those casts hold.
 */
class FollowItemContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val state: Any,
    private val target: Any,
    private val onClick: Any,
    private val callback: Function2<*, *, *>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Kind 0: items must hold Follow objects, state is the expansion map keyed by category name,
     * target is the category, and onClick is a one-argument function.
     */
    constructor(
        items: List<*>,
        state: t_2<String, Boolean>,
        target: FollowCategory,
        onClick: Function1<*, *>,
        callback: Function2<*, *, *>,
    ) : this(0, items, state, target, onClick, callback)

    /**
     * Kind 1: items must hold ListingDetail.Parallel objects. state is the listing whose
     * ownerStats picks the highlight colors. target and onClick are X_2 holders whose values are
     * read as q0.f_2 to widen the title and the trailing label. callback is captured with the
     * row's parallel in ParallelClickLambda.
     */
    constructor(
        items: List<*>,
        callback: Function2<*, *, *>,
        state: ListingDetail,
        target: X_2,
        onClick: X_2,
    ) : this(1, items, state, target, onClick, callback)

    /**
     * All four arguments arrive untyped. The index and change flags are cast to Number and
     * converted to Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a
                val index = (indexArg as Number).toInt()
                val composer = composerArg as m
                val changedFlags = (changedArg as Number).toInt()
                // When bits 1–2 of changedFlags are clear, this adds 4 or 2 depending on g(scope);
                // the next step adds 32 or 16 for e(index) when bits 4–5 are clear. For example,
                // changedFlags 0 with both calls false gives 2 | 16 = 18.
                val dirty =
                    if ((changedFlags and 6) == 0) (if ((composer as q_2).g(scope)) 4 else 2) or changedFlags else changedFlags
                val flags =
                    if ((changedFlags and 0x30) == 0) dirty or (if ((composer as q_2).e(index)) 32 else 16) else dirty
                // The body is skipped only when bits 0x80, 0x10 and 0x02 are set, bit 0x01 is
                // clear and E() is true. Nothing here sets 0x80, so that bit must come from
                // changedArg. For example, 18 masks to 18 and renders, while 0x80 | 18 = 146 can
                // skip.
                if ((flags and 0x93) == 146 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    // The index must lie within items, and an element that is not a Follow fails
                    // this cast.
                    val item = items[index] as Follow
                    val composerImpl = composer as q_2
                    composerImpl.X(401237059)
                    val category = target as FollowCategory
                    val name = category.name
                    // A category name missing from the map counts as visible, so rows are hidden
                    // only once the map stores false for that name.
                    val visible = (state as t_2<String, Boolean>)[name] ?: true
                    val spec = z.d_2.q(200, 0, null, 6)
                    composerImpl.X(1259873578)
                    // ExpandHeightLambda is stored only when N() returns the l_2.a marker. Later
                    // passes reuse the stored instance, so x_2.c receives the same function object
                    // each time.
                    var animSpecProvider = composerImpl.N()
                    if (animSpecProvider === l_2.a) {
                        animSpecProvider = ExpandHeightLambda
                        composerImpl.h0(animSpecProvider)
                    }
                    val initialHeight = animSpecProvider as Function1<*, *>
                    composerImpl.r(false)
                    // visible is the only input to this call that changes per pass. The row body
                    // is a ComposeLambda over category, item, onClick and callback, wrapped by
                    // g0.b.c with a fixed key.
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
                    // Closes the X(401237059) group that was opened before the cast of target.
                    composerImpl.r(false)
                }
            }
            else -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.a
                val index = (indexArg as Number).toInt()
                val composer = composerArg as m
                val changedFlags = (changedArg as Number).toInt()
                // Same mask computation and skip test as kind 0.
                val dirty =
                    if ((changedFlags and 6) == 0) (if ((composer as q_2).g(scope)) 4 else 2) or changedFlags else changedFlags
                val flags =
                    if ((changedFlags and 0x30) == 0) dirty or (if ((composer as q_2).e(index)) 32 else 16) else dirty
                if ((flags and 0x93) == 146 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    // A kind-1 element that is not a ListingDetail.Parallel fails this cast.
                    val parallel = items[index] as ListingDetail.Parallel
                    val composerImpl = composer as q_2
                    composerImpl.X(629859989)
                    val emptyModifier = k0.m.a
                    val modifier = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    composerImpl.X(2098525900)
                    val onParallelClick = callback
                    // The click lambda is rebuilt when g(...) is true for either the callback or
                    // the parallel, or when nothing is stored yet; otherwise the stored
                    // ParallelClickLambda is reused.
                    val changed = composerImpl.g(onParallelClick) or composerImpl.g(parallel)
                    var event = composerImpl.N()
                    if (changed || event === l_2.a) {
                        event = ParallelClickLambda(onParallelClick, parallel)
                        composerImpl.h0(event)
                    }
                    val onRowClick = event as Function0<*>
                    composerImpl.r(false)
                    // The click lambda is attached to the modifier of the whole row, not to any
                    // child.
                    val rowModifier = androidx.compose.foundation.a.e(modifier, false, null, null, onRowClick, 7)
                    val arrangement = F.l_2.f
                    val verticalAlignment = k0.b.z
                    val rowPolicy = a0_2.a(arrangement, verticalAlignment, composerImpl, 54)
                    // Node setup runs in a fixed order: capture P, n() and the materialized
                    // modifier; call b0(); call m(nodeFactory) when O is true, or k0() otherwise;
                    // then apply the policy, locals, key hash and modifier through the i_2
                    // setters. The inner block below repeats this order with the same nodeFactory
                    // and setters.
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowMaterialized = k0.a.d(composerImpl, rowModifier)
                    val nodeFactory = i_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    val setPolicy = i_2.f
                    Y.d_2.V(composerImpl, rowPolicy, setPolicy)
                    val setLocals = i_2.e
                    Y.d_2.V(composerImpl, rowLocals, setLocals)
                    val setKeyHash = i_2.i
                    // The key-hash setter runs only when O is true or when N() differs from the
                    // captured P.
                    if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                        u3.m.p(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = i_2.c
                    Y.d_2.V(composerImpl, rowMaterialized, setModifier)
                    val localDensity = t0_2.f
                    val showAddButton = target as X_2
                    // The a field of target's value goes through q0.f_2.d and then r0 on the e1.b
                    // object read through localDensity.
                    val nameWidth =
                        (composerImpl.l(localDensity) as e1.b).r0(q0.f_2.d((showAddButton.value as q0.f_2).a))
                    val iconSpace = l6.i_2.B(composerImpl, 2131100151) + nameWidth
                    // The first size argument is dimension 2131100156 plus iconSpace, which is
                    // dimension 2131100151 plus nameWidth. For example, lookups of 4 and 8 with
                    // nameWidth 40 give 4 + 8 + 40 = 52.
                    val nameModifier = androidx.compose.foundation.layout.c_2.q(
                        emptyModifier,
                        l6.i_2.B(composerImpl, 2131100156) + iconSpace,
                        200,
                    )
                    // Built with the same dimension id and vertical alignment as above. The icon
                    // and the title sit inside this block until the first r(true).
                    val innerPolicy = z0_2.k(2131100156, composerImpl, verticalAlignment, composerImpl, 48)
                    val innerKeyHash = composerImpl.P
                    val innerLocals = composerImpl.n()
                    val innerMaterialized = k0.a.d(composerImpl, nameModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    Y.d_2.V(composerImpl, innerPolicy, setPolicy)
                    Y.d_2.V(composerImpl, innerLocals, setLocals)
                    if (composerImpl.O || composerImpl.N() != innerKeyHash) {
                        u3.m.p(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    Y.d_2.V(composerImpl, innerMaterialized, setModifier)
                    // The icon size uses dimension 2131100151, the same term that was added into
                    // iconSpace.
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(
                        emptyModifier,
                        l6.i_2.B(composerImpl, 2131100151),
                    )
                    val icon = f3.a.p()
                    // For example, 3 for sale and 3 owned takes g() from e0_2.a, while 0 and 0, or
                    // 2 for sale and 3 owned, fall back to r0.t_2.f.
                    composerImpl.X(-1578644069)
                    // The icon is only tinted when every owned copy is for sale.
                    val iconTint =
                        if (parallel.quantityForSale > 0 && parallel.quantityOwned == parallel.quantityForSale) {
                            (composerImpl.l(e0_2.a) as S.c0_2).g()
                        } else {
                            r0.t_2.f
                        }
                    composerImpl.r(false)
                    k1_2.b(icon, "", iconModifier, iconTint, composerImpl, 48, 0)
                    val parallelName = parallel.parallelName
                    val serialNumber = parallel.serialNumber
                    // The two fields are joined with no separator between them.
                    val title = "$parallelName$serialNumber"
                    val titleStyle = s0_2.G(composerImpl).j
                    val canEdit = state as ListingDetail
                    val titleColor: Long
                    // The row counts as the listing's own when ownerStats is non-empty and its
                    // first entry's productId matches the parallel's. The badge and price colors
                    // repeat this same test, so a change here needs the same change in all three
                    // places.
                    if (canEdit.ownerStats.isNotEmpty() &&
                        canEdit.ownerStats.first().productId == parallel.productId
                    ) {
                        composerImpl.X(-1692698782)
                        titleColor = s0_2.A(composerImpl).g()
                        composerImpl.r(false)
                    } else {
                        composerImpl.X(-1692591770)
                        val baseColor = s0_2.A(composerImpl).f()
                        // Rows that are not the listing's own pass the f() color through r0.t_2.b
                        // with 0.5f when nothing is for sale, and 1.0f otherwise. Own rows ignore
                        // quantity and use g().
                        titleColor = r0.t_2.b(if (parallel.quantityForSale == 0) 0.5f else 1.0f, baseColor)
                        composerImpl.r(false)
                    }
                    // The title color travels inside the style built by I_2.a, while the separate
                    // color argument stays 0L.
                    U3_2.b(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        I_2.a(titleStyle, titleColor, 0L, null, null, 0L, null, 5, 0L, null, null, 0, 16744446),
                        composerImpl,
                        0,
                        0,
                        65534,
                    )
                    // Closes the inner icon-and-title block, so the badge and trailing label below
                    // belong to the outer row.
                    composerImpl.r(true)
                    // Zero quantity still emits QuantityLabel, with 0.0f passed to G6.b.o instead
                    // of 1.0f.
                    val badgeModifier = G6.b.o(emptyModifier, if (parallel.quantityForSale > 0) 1.0f else 0.0f)
                    val quantityForSale = parallel.quantityForSale
                    val badgeColor: Long
                    // Same own-product test as for the title, but without the quantity-based
                    // factor.
                    if (canEdit.ownerStats.isNotEmpty() &&
                        canEdit.ownerStats.first().productId == parallel.productId
                    ) {
                        composerImpl.X(2140826129)
                        badgeColor = s0_2.A(composerImpl).g()
                        composerImpl.r(false)
                    } else {
                        composerImpl.X(2140915471)
                        badgeColor = s0_2.A(composerImpl).f()
                        composerImpl.r(false)
                    }
                    QuantityViews.QuantityLabel(badgeModifier, quantityForSale, badgeColor, composerImpl, 0, 0)
                    val remaining = parallel.quantityForSale
                    // In kind 1, onClick holds an X_2, and its value supplies the trailing label
                    // width in both branches below.
                    val sizeState: T0_2 = onClick as X_2
                    // Only exactly 0 selects the sold-out text; any other value, including a
                    // negative one, takes the price branch.
                    if (remaining == 0) {
                        composerImpl.X(2141096015)
                        val soldOut = lc.l_2.x(composerImpl, 2131690231)
                        val soldOutStyle = s0_2.G(composerImpl).j
                        val soldOutColor = r0.t_2.b(0.5f, s0_2.A(composerImpl).f())
                        // Derived like nameWidth but from the onClick holder, and added to
                        // dimension 2131100140 for c_2.p. The price branch uses the same formula,
                        // so both alternatives get the same width argument.
                        val labelWidth =
                            (composerImpl.l(localDensity) as e1.b).r0(q0.f_2.d((sizeState.value as q0.f_2).a))
                        U3_2.b(
                            soldOut,
                            androidx.compose.foundation.layout.c_2.p(
                                emptyModifier,
                                l6.i_2.B(composerImpl, 2131100140) + labelWidth,
                            ),
                            soldOutColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            d1.i_2(5),
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            soldOutStyle,
                            composerImpl,
                            0,
                            3072,
                            56824,
                        )
                        composerImpl.r(false)
                    } else {
                        composerImpl.X(2141859049)
                        val minPrice = parallel.minPrice
                        val labelWidth =
                            (composerImpl.l(localDensity) as e1.b).r0(q0.f_2.d((sizeState.value as q0.f_2).a))
                        val priceModifier = androidx.compose.foundation.layout.c_2.p(
                            emptyModifier,
                            l6.i_2.B(composerImpl, 2131100140) + labelWidth,
                        )
                        val priceColor: Long
                        // Third copy of the own-product test, picking g() or f() for the price.
                        if (canEdit.ownerStats.isNotEmpty() &&
                            canEdit.ownerStats.first().productId == parallel.productId
                        ) {
                            composerImpl.X(2142511785)
                            priceColor = s0_2.A(composerImpl).g()
                            composerImpl.r(false)
                        } else {
                            composerImpl.X(2142609063)
                            priceColor = s0_2.A(composerImpl).f()
                            composerImpl.r(false)
                        }
                        // minPrice goes to PriceLabel with a modifier built the same way as the
                        // sold-out text's.
                        PriceViews.PriceLabel(priceModifier, minPrice, 5, priceColor, composerImpl, 48, 0)
                        composerImpl.r(false)
                    }
                    // r(true) closes the outer row block and r(false) closes the X(629859989)
                    // group opened at the start of this branch.
                    composerImpl.r(true)
                    composerImpl.r(false)
                }
            }
        }
        // Both kinds return Unit, including on the skip path.
        return Unit
    }
}
