/*
 * Picks one of several Compose bodies by case and reads its inputs from value and function,
 * casting each to the type that branch expects, so pairing a case with the wrong types fails with
 * ClassCastException. Most branches take the composer as o1 and the changed bits as o2 and return
 * ja.s.a. Case 9 instead takes a receiver as o and returns the result of
 * androidx.compose.foundation.a.e built on it. Case 13 takes tab positions as o. Click handlers
 * are built once per slot and rebuilt only when their inputs change.
 */
package app.ixmerix.ui

import S.M_2
import S.U3_2
import S.V3
import S.W3_2
import S.c0_2
import S.e0_2
import S.k1_2
import S.m3_2
import S.p3_2
import S.s0_2
import S.x0_2
import S0.I_2
import Y.X_2
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.actions.ActionDispatcher
import app.actions.SearchActionLambda
import app.checkout.ui.CollectibleComposables
import app.compose.items.ItemContentLambda
import app.ixmerix.IxmeRixState
import app.offers.state.HomeState
import app.resources.StringResources
import app.ui.actions.CheckoutComposable
import buttons.ButtonComposables
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.ActionItem
import com.galvatia.checkoutmycollectibles.following.model.Follow
import com.launchdarkly.sdk.android.D_2
import dimens.DimenResources
import app.checkout.ui.ComposeSupport
import funds.FundsSummarySheet
import headers.HeaderComposables
import app.productdetail.ui.NavigationAction
import offers.OfferMatchState
import products.ProductFooterData
import swipe.SwipeComposables
import transitions.InitialSizeLambda

// Composable content lambdas of several screens; [case] selects which body runs.
class OfferScreenLambda(val value: Any?, val case: Int, val function: Any?) : wa.o_2 {

    /**
     * The values modifier, empty and unit are shared by the branches. When impl.N() returns empty,
     * that branch's remembered lambda is forced to be built even if no input changed.
     */
    override fun g(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = k0.m.a
        val defaultExpanded = true
        val empty = Y.l_2.a
        val unit = ja.s.a
        return when (case) {
            1 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                // The rest of the branch is skipped only when changed masked with 0x11 equals 16
                // and impl.E() returns true; impl.R() then runs and nothing below is emitted. For
                // example, 0x12 masks to 0x10 and may skip, while 0x13 masks to 0x11 and always
                // draws. Every branch except 9 and 13 repeats this check.
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                // value must be a w0.c_2. The order is: the icon sized from one dimension, then
                // F.d_2.b with a modifier from a second dimension, then the label text in function
                // with the theme typography's k style and colour e().
                val iconModifier = androidx.compose.foundation.layout.c_2.l(
                    modifier,
                    DimenResources.getDimen(composer, 2131100177)
                )
                k1_2.a(value as w0.c_2, null, iconModifier, 0L, composer, 48, 8)
                F.d_2.b(
                    composer,
                    androidx.compose.foundation.layout.c_2.p(modifier, DimenResources.getDimen(composer, 2131100156))
                )
                val typography = W3_2.b
                val impl = composer as Y.q_2
                val textStyle = (impl.l(typography) as V3).k
                val color = (impl.l(e0_2.a) as c0_2).e()
                ButtonComposables.ButtonLabel(function as String?, textStyle, color, null, composer, 0)
                unit
            }

            4 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                // value must be an ArrayList of ActionItem; an empty list emits nothing. Each item
                // gets its own ActionDispatcher(state, 3, item), rebuilt only when impl.g reports
                // that state or that item changed.
                for (item in value as ArrayList<ActionItem>) {
                    val impl = composer as Y.q_2
                    // Each impl.X call in this file is matched by an impl.r(false) in the same
                    // branch, here once per loop pass. When editing, keep each pair together and
                    // in order.
                    impl.X(-363038019)
                    val state = function as X_2
                    val invalid = impl.g(state) or impl.g(item)
                    var rememberedValue = impl.N()
                    if (invalid || rememberedValue === empty) {
                        rememberedValue = ActionDispatcher(state, 3, item)
                        impl.h0(rememberedValue)
                    }
                    val onClick = rememberedValue as wa.a
                    impl.r(false)
                    // onClick is the remembered dispatcher for this item, and the item's content
                    // is ItemContentLambda(3, item) passed through g0.b.c under a fixed key.
                    s0_2.f(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        g0.b.c(139041711, ItemContentLambda(3, item), impl),
                        impl,
                        196608
                    )
                }
                unit
            }

            5 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                val impl = composer as Y.q_2
                impl.X(972476893)
                val product = value as ProductFooterData
                // product is compared with impl.i and onSelect with impl.g. A change in either, or
                // an empty slot, builds a new ActionDispatcher(6, product, onSelect) as
                // ProductFooter's onClick.
                val productChanged = impl.i(product)
                val onSelect = function as wa.k_2
                val invalid = productChanged or impl.g(onSelect)
                var rememberedValue = impl.N()
                if (invalid || rememberedValue === empty) {
                    rememberedValue = ActionDispatcher(6, product, onSelect)
                    impl.h0(rememberedValue)
                }
                val onClick = rememberedValue as wa.a
                impl.r(false)
                ComposeSupport.ProductFooter(onClick, impl, 0)
                unit
            }

            6 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                // Box layout node emitted by hand
                val measurePolicy = F.s.e(k0.b.d, false)
                val impl = composer as Y.q_2
                val compositeKeyHash = impl.P
                val localMap = impl.n()
                val materialized = k0.a.d(composer, modifier)
                val constructor = J0.i_2.b
                impl.b0()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.k0()
                }
                Y.d_2.V(composer, measurePolicy, J0.i_2.f)
                Y.d_2.V(composer, localMap, J0.i_2.e)
                val setCompositeKeyHash = J0.i_2.i
                // u3.m.p runs only when impl.O is true or the stored value differs from
                // compositeKeyHash, so an unchanged hash on a later pass skips the update.
                if (impl.O || impl.N() != compositeKeyHash) {
                    u3.m.p(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                Y.d_2.V(composer, materialized, J0.i_2.c)
                val boxScope = androidx.compose.foundation.layout.b.a
                impl.X(-440381902)
                val inProgress = RequestProgress.IN_PROGRESS
                val center = k0.b.p
                // A null progress never equals IN_PROGRESS, so it is treated like a finished
                // state: no r6.t_2.e call, and the label takes the theme colour e().
                val progress = value as RequestProgress?
                if (progress == inProgress) {
                    // The r6.t_2.e call and the label are both placed with boxScope.a(modifier,
                    // center), so they share the same alignment inside the box.
                    r6.t_2.e(boxScope.a(modifier, center), 0L, composer, 0, 2)
                }
                impl.r(false)
                val textModifier = boxScope.a(modifier, center)
                impl.X(-440371530)
                // Hide the label while the request is running
                val textColor: Long
                if (progress == inProgress) {
                    textColor = r0.t_2.f
                } else {
                    val colors = e0_2.a
                    textColor = ((composer as Y.q_2).l(colors) as c0_2).e()
                }
                impl.r(false)
                // function must be a String or null and supplies the label text; textColor is
                // whichever colour the branch above chose.
                U3_2.b(
                    function as String?, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    0, 0, null, null, composer, 0, 48, 129016
                )
                impl.r(true)
                unit
            }

            7 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                // value is the text and function the I_2 style, and both casts allow null.
                val textStyle = function as I_2?
                U3_2.b(
                    value as String?, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65534
                )
                unit
            }

            8 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                // The format argument is the map's size minus 4. A map of 10 entries passes 6, and
                // a map with fewer than 4 entries passes a negative number.
                HeaderComposables.HeaderText(
                    StringResources.getFormattedString(
                        2131690058,
                        arrayOf<Any?>((value as Map<*, *>).size - 4),
                        composer
                    ),
                    function as I_2?,
                    composer,
                    0
                )
                unit
            }

            9 -> {
                // This branch reads o as the receiver, ignores o2 and skips the changed-bits
                // check. It returns the value from androidx.compose.foundation.a.e rather than
                // ja.s.a.
                val receiver = o as k0.p_2
                val composer = o1 as Y.m
                val impl = composer as Y.q_2
                impl.X(-2113072713)
                // The formatted text takes an empty string and value as its two arguments. It is
                // then used three times: as the TEXT extra, as the STREAM extra, and as the clip
                // data URI through Uri.parse.
                val shareText = StringResources.getFormattedString(
                    2131689556,
                    arrayOf<Any?>("", value as String?),
                    impl
                )
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.setType("image/*")
                intent.putExtra("android.intent.extra.TEXT", shareText)
                intent.putExtra("android.intent.extra.STREAM", shareText)
                intent.setClipData(ClipData.newRawUri("", Uri.parse(shareText)))
                // It lets the receiving app read the URI carried in the clip data.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val chooser = Intent.createChooser(intent, null)
                val context = impl.l(AndroidCompositionLocals_androidKt.b_2) as Context
                impl.X(-48173551)
                // context and chooser are checked with impl.i and onShared with impl.g. Any of
                // them changing, or an empty slot, builds a new SearchActionLambda(context,
                // chooser, onShared, 13).
                val contextChanged = impl.i(context) or impl.i(chooser)
                val onShared = function as wa.a
                val invalid = contextChanged or impl.g(onShared)
                var rememberedValue = impl.N()
                if (invalid || rememberedValue === empty) {
                    rememberedValue = SearchActionLambda(context, chooser, onShared, 13)
                    impl.h0(rememberedValue)
                }
                val onClick = rememberedValue as wa.a
                impl.r(false)
                // The two impl.r(false) calls in this branch match its two impl.X calls, the inner
                // one first.
                val clickable = androidx.compose.foundation.a.e(receiver, false, null, null, onClick, 7)
                impl.r(false)
                clickable
            }

            10 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                // Branches 10 and 12 take value as a wa.k_2 and differ in three places: the key
                // given to g0.b.c, CheckoutComposable's case number, and what function is. Here
                // the case is 2 and function is a wa.k_2; in branch 12 the case is 3 and function
                // is a String.
                D_2.k(
                    g0.b.c(-2069715881, CheckoutComposable(value as wa.k_2, 2, function as wa.k_2), composer),
                    composer,
                    6
                )
                unit
            }

            11 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                val list = value as List<*>
                // hasItems is false for an empty list and goes to b.d as its third argument. That
                // call's click handler, NavigationAction(16, onSelect), is rebuilt only when
                // onSelect changes.
                val hasItems = !list.isEmpty()
                val impl = composer as Y.q_2
                impl.X(-715730617)
                val onSelect = function as wa.k_2
                val selectChanged = impl.g(onSelect)
                var rememberedValue = impl.N()
                if (selectChanged || rememberedValue === empty) {
                    rememberedValue = NavigationAction(16, onSelect)
                    impl.h0(rememberedValue)
                }
                val onClick = rememberedValue as wa.a
                impl.r(false)
                android.support.v4.media.session.b.d(2131689919, null, hasItems, onClick, impl, 6)
                val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val contentPadding = androidx.compose.foundation.layout.a.a(
                    DimenResources.getDimen(impl, 2131100140),
                    0.0f,
                    2
                )
                val arrangement = F.l_2.g(DimenResources.getDimen(impl, 2131100141))
                impl.X(-715713178)
                // ListItemsLambda(2, list, onSelect) is rebuilt when the list changes (checked
                // with impl.i) or onSelect changes (checked with impl.g). It is then passed to
                // r6.t_2.c with modifier c_2.d(modifier, 1.0f), padding from one dimension and
                // arrangement from another.
                val invalid = impl.i(list) or impl.g(onSelect)
                var rememberedContent = impl.N()
                if (invalid || rememberedContent === empty) {
                    rememberedContent = ListItemsLambda(2, list, onSelect)
                    impl.h0(rememberedContent)
                }
                val content = rememberedContent as wa.k_2
                impl.r(false)
                r6.t_2.c(rowModifier, null, contentPadding, false, arrangement, null, null, false, content, impl, 6, 234)
                unit
            }

            12 -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                D_2.k(
                    g0.b.c(677027412, CheckoutComposable(value as wa.k_2, 3, function as String?), composer),
                    composer,
                    6
                )
                unit
            }

            13 -> {
                // This branch does not read o2 or run the changed-bits check. selectedType must
                // occur in value, because its index picks the tab position. For value [A, B, C]
                // with B selected, indexOf gives 1 and tabPositions[1] is used. A missing type
                // gives -1, and get throws IndexOutOfBoundsException.
                val tabPositions = o as List<*>
                val composer = o1 as Y.m
                val defaults = p3_2.a_2
                val selectedType = (function as IxmeRixState).selectedType
                val tabPosition = tabPositions.get((value as ArrayList<*>).indexOf(selectedType)) as m3_2
                val indicatorModifier = k0.a.b(modifier, F.k0_2(6, tabPosition))
                val colors = e0_2.a
                // defaults.b receives the modifier built from that tab position and the colour g()
                // of the theme colours.
                defaults.b(indicatorModifier, 0.0f, ((composer as Y.q_2).l(colors) as c0_2).g(), composer, 0, 2)
                unit
            }

            else -> {
                val composer = o1 as Y.m
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as Y.q_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                // Any case not listed above, such as 0, 2, 3 or 14, lands here. value must be a
                // Follow and function an x0_2; the Follow's notificationsActive flag and the x0_2
                // go to DismissBackground.
                SwipeComposables.DismissBackground((value as Follow).notificationsActive, function as x0_2, composer, 0)
                unit
            }
        }
    }
}
