/*
 * Picks one of eight composable bodies for each instance. screenIndex 0 to 7 select: a
 * SwitchingLambda content slot, a GradingProvider disclaimer with link handling, a row node of
 * Sort chips, a SearchSectionLambda section, one selectable entry per OfferScreenEnum, an
 * OfferListDialog fed from OfferListState or from SearchState, or the CheckoutScreen scaffold; any
 * other index draws the bottom navigation bar. Every body first applies the same skip check and
 * then casts argument, extra and callback, so a mismatched value throws ClassCastException only
 * when that body runs. Callbacks handed to child composables are cached with rememberedValue
 * inside their own replace groups and are rebuilt only when a captured input reports a change.
 */
package app.ixmerix.ui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.actions.CallbackAction
import app.screens.RookieScreens
import app.checkout.ui2.CheckoutScreenUtils
import app.checkout.ui2.CompositionHelpers
import app.checkout.ui2.NavigationRouteHandler
import app.composables.ActivityAction
import app.actions.SearchSectionLambda
import app.composables.SortClick
import app.actions.SwitchingLambda
import app.about.UrlClickHandler as LinkLambda
import app.checkout.ui.ComposeSupport.Companion.BottomNavBar as NavigationGraph
import app.checkout.ui.ComposeSupport.Companion.rememberSaveableValue
import app.navigation.ScaffoldNavState
import app.navigation.TabSelection
import app.navigator.AppNavigator
import app.notifications.NotificationSource
import app.ixmerix.IxmeRixState
import app.offerlist.OfferListState
import app.offers.dialog.OfferListDialog
import app.offers.state.ItemState
import app.productdetail.ui.DetailSectionLambda
import app.productdetail.ui.SelectionCallback
import app.savedsearches.SearchState
import app.ui.support.ComposeHelpers
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.core.enums.Sort
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum
import java.util.Arrays

/**
 * Composable body shared by several screens; [screenIndex] selects the body and the
 * three captured values are cast to what that body needs.
 */
class ScreenLambda(
    val argument: Any?,
    val extra: Any?,
    val callback: Any?,
    val screenIndex: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * Reorders its inputs so the list becomes argument and the state becomes extra, which matches
     * the casts in body 5. Only indices 5 and 3 have such shortcuts; every other body needs the
     * primary constructor with its values in cast order.
     */
    constructor(state: Y.X_2, items: ArrayList<*>, callback: Function1<*, *>) : this(items, state, callback, 5)

    /**
     * Keeps the given order and fixes index 3, whose body casts argument to String, extra to
     * S.a3_2 and callback to Y.T0_2.
     */
    constructor(text: String, sectionState: S.a3_2, valueState: Y.T0_2) : this(text, sectionState, valueState, 3)

    /**
     * The composer is cast to non-null, so a null composer throws before any branch runs. An index
     * such as 8 or a negative index falls through to the else branch.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        val composer = p1 as Composer
        val changed = p2
        when (screenIndex) {
            0 -> {
                // When the low two bits of changed equal 2, the caller reports that nothing
                // changed. Together with composer.skipping, this returns after skipToGroupEnd and
                // reuses the last output. Each body repeats this check before it touches its
                // casts.
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.a.a(
                    androidx.compose.foundation.layout.c_2.c,
                    (composer.consume(S.e0_2.a) as S.c0_2).a(),
                    r0.H_2.a,
                )
                val verticalArrangement = F.l_2.g(l6.i_2.B(composer, 2131100155))
                val contentPadding = androidx.compose.foundation.layout.a.a(0.0f, l6.i_2.B(composer, 2131100140), 1)
                // The replace group gives the cached content lambda a fixed slot. SwitchingLambda
                // is rebuilt only when the ItemState instance, the action or the event callback
                // changes, so on recomposition the callee otherwise receives the same instance.
                composer.startReplaceGroup(-2431535)
                val state = argument as ItemState
                val action = extra as Function0<Unit>
                val onEvent = callback as Function1<Any?, Unit>
                // Uses or rather than || so that all three changed calls run on every pass. Each
                // call reads a slot, and short-circuiting would shift the slots read later.
                val invalid = composer.changedInstance(state) or composer.changed(action) or composer.changed(onEvent)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    content = SwitchingLambda(state, action, onEvent)
                    composer.updateRememberedValue(content)
                }
                composer.endReplaceGroup()
                // The cached lambda is cast back and passed as content, together with the
                // modifier, contentPadding and verticalArrangement built above.
                r6.t_2.b(
                    modifier,
                    null,
                    contentPadding,
                    false,
                    verticalArrangement,
                    null,
                    null,
                    false,
                    content as Function1<Any?, Unit>,
                    composer,
                    0,
                    234,
                )
            }

            1 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The Context comes from LocalContext for the link handler below; a new Context
                // instance makes that handler rebuild.
                val context = composer.consume(LocalContext)
                // argument must be a Configuration, and its screenHeightDp is halved before it is
                // passed on: for example, 800 gives 400f. extra must be an A.Q0_2.
                val modifier = Zb.a.D(
                    androidx.compose.foundation.layout.c_2.f(
                        Modifier,
                        (argument as Configuration).screenHeightDp.toFloat() / 2,
                    ),
                    extra as A.Q0_2,
                    false,
                    14,
                )
                // callback must be a GradingProvider; its disclaimer is the text handed to
                // RookieScreens.linkText.
                val disclaimer = (callback as GradingProvider).disclaimer
                composer.startReplaceGroup(1077787431)
                val invalid = composer.changedInstance(context)
                var onLinkClick = composer.rememberedValue()
                // LinkLambda, the import alias of UrlClickHandler, wraps the context with tag 1.
                // It is kept until changedInstance(context) reports a different Context.
                if (invalid || onLinkClick === Composer.Empty) {
                    onLinkClick = LinkLambda(context, 1)
                    composer.updateRememberedValue(onLinkClick)
                }
                composer.endReplaceGroup()
                RookieScreens.linkText(
                    disclaimer,
                    modifier,
                    0L,
                    0L,
                    0L,
                    0,
                    true,
                    onLinkClick as Function2<Any?, Any?, Any?>,
                    composer,
                    1572864,
                    60,
                )
            }

            2 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val scrollState = Zb.a.A(composer)
                val modifier = Zb.a.D(
                    androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                    scrollState,
                    true,
                    12,
                )
                val verticalAlignment = k0.b.C
                val measurePolicy = F.z_2.a(F.l_2.g(l6.i_2.B(composer, 2131100155)), verticalAlignment, composer, 48)
                val compoundKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = k0.a.d(composer, modifier)
                val factory = J0.i_2.b
                // Emits the row node by hand. A new node is created only while inserting;
                // otherwise the existing one is reused. The measure policy, the composition-local
                // map and the materialized modifier are then written onto it through Y.d_2.V with
                // the J0.i_2 setters.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Y.d_2.V(composer, measurePolicy, J0.i_2.f)
                Y.d_2.V(composer, localMap, J0.i_2.e)
                val setCompositeKeyHash = J0.i_2.i
                // The composite key hash is written only on insert, or when the stored value
                // differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    CompositionHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                }
                Y.d_2.V(composer, materializedModifier, J0.i_2.c)
                composer.startReplaceGroup(1263380161)
                // argument must be an Array of Sort. An empty array still emits the node with no
                // chips, and the extra and callback casts, which sit inside the loop, never run.
                val sorts = argument as Array<Sort>
                var index = 0
                while (index < sorts.size) {
                    val sort = sorts[index]
                    val label = lc.l_2.x(composer, sort.labelResource)
                    val icon = sort.icon
                    // A chip is selected only when its Sort equals extra. A null extra selects
                    // none, and because each chip compares on its own, duplicate Sort entries
                    // would all show as selected.
                    val selected = sort == extra as Sort?
                    composer.startReplaceGroup(-1088353601)
                    val onSortSelected = callback as Function1<Sort, Unit>
                    // Every chip opens a replace group with the same key inside the loop. Its
                    // SortClick (tag 10) is rebuilt when the callback or the Sort at that position
                    // changes, so reordering the array rebuilds the actions of the chips that
                    // moved.
                    val invalid = composer.changed(onSortSelected) or composer.changedInstance(sort)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SortClick(10, sort, onSortSelected)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ComposeHelpers.chipWithIcon(
                        null,
                        label,
                        selected,
                        icon,
                        onClick as Function1<Any?, Unit>,
                        composer,
                        0,
                        1,
                    )
                    index += 1
                }
                composer.endReplaceGroup()
                // Closes the node opened by startReusableNode; the chip group must already be
                // closed for the nesting to balance.
                composer.endNode()
            }

            3 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                    l6.i_2.B(composer, 2131100140),
                )
                // These three casts line up with the secondary constructor that fixes index 3, so
                // values passed through it reach these types in this order.
                val text = argument as String
                val sectionState = extra as S.a3_2
                val valueState = callback as Y.T0_2
                // The SearchSectionLambda holding those three values is wrapped by g0.b.c under a
                // fixed key and passed as content.
                F.d_2.a(
                    modifier,
                    null,
                    false,
                    g0.b.c(1999122264, SearchSectionLambda(text, sectionState, valueState), composer),
                    composer,
                    3072,
                )
            }

            4 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // argument must be an ArrayList of OfferScreenEnum, and an empty list emits
                // nothing. extra and callback are cast only inside the loop, once per item.
                val items = argument as ArrayList<Any?>
                var idx = 0
                for (item in items) {
                    val screen = item as OfferScreenEnum
                    val state = extra as IxmeRixState
                    // Selection compares positions. With items A, B, C and selectedType B, indexOf
                    // returns 1, so only the entry at idx 1 is selected. A selectedType missing
                    // from the list gives -1 and selects none, and with duplicates only the first
                    // occurrence is selected.
                    val isSelected = items.indexOf(state.selectedType) == idx
                    composer.startReplaceGroup(566729253)
                    val onSelect = callback as Function1<Any?, Unit>
                    // The SelectionCallback captures idx, the list, the state and the callback,
                    // and it is rebuilt when any of the four changes, so each entry's action stays
                    // tied to its own index.
                    val invalid = composer.changed(idx) or composer.changedInstance(items) or
                        composer.changedInstance(state) or composer.changed(onSelect)
                    var selectAction = composer.rememberedValue()
                    if (invalid || selectAction === Composer.Empty) {
                        selectAction = SelectionCallback(idx, items, state, onSelect, 1)
                        composer.updateRememberedValue(selectAction)
                    }
                    composer.endReplaceGroup()
                    // Each entry gets its selection flag, its action and, as content, a
                    // DetailSectionLambda with tag 3 for its enum value.
                    S.l3.a(
                        isSelected,
                        selectAction as Function0<Unit>,
                        null,
                        false,
                        g0.b.c(-1573297689, DetailSectionLambda(3, screen), composer),
                        null,
                        null,
                        0L,
                        0L,
                        composer,
                        24576,
                    )
                    idx++
                }
            }

            5 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // extra must be a Y.X_2 whose value is an OfferListState, and its
                // addedToOfferDialogList feeds the dialog. count is the size of the argument list.
                val dialogList = ((extra as Y.X_2).value as OfferListState).addedToOfferDialogList
                val count = (argument as ArrayList<*>).size
                // The dismiss and select actions wrap the same callback with tags 9 and 10. Each
                // sits in its own replace group with its own key, so the two are cached separately
                // and both rebuild when the callback changes.
                composer.startReplaceGroup(1850671842)
                val onEvent = callback as Function1<Any?, Unit>
                val dismissChanged = composer.changed(onEvent)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === Composer.Empty) {
                    onDismiss = CallbackAction(9, onEvent)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1850676852)
                val selectChanged = composer.changed(onEvent)
                var onSelect = composer.rememberedValue()
                if (selectChanged || onSelect === Composer.Empty) {
                    onSelect = CallbackAction(10, onEvent)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceGroup()
                OfferListDialog(count, dialogList, onDismiss as Function0<Unit>, onSelect as Function0<Unit>, composer, 0)
            }

            6 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Same shape as body 5 but with argument and extra swapped: argument is a
                // SearchState that supplies the dialog list, and extra is the list whose size
                // becomes the count. The actions use tags 15 and 16.
                val dialogList = (argument as SearchState).addedToOfferDialogList
                val count = (extra as ArrayList<*>).size
                composer.startReplaceGroup(1911900471)
                val onEvent = callback as Function1<Any?, Unit>
                val dismissChanged = composer.changed(onEvent)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === Composer.Empty) {
                    onDismiss = CallbackAction(15, onEvent)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1911906410)
                val selectChanged = composer.changed(onEvent)
                var onSelect = composer.rememberedValue()
                if (selectChanged || onSelect === Composer.Empty) {
                    onSelect = CallbackAction(16, onEvent)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceGroup()
                OfferListDialog(
                    count,
                    dialogList,
                    onDismiss as Function0<Unit>,
                    onSelect as Function0<Unit>,
                    composer,
                    0,
                )
            }

            7 -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // This outer group stays open until the ScaffoldNavState has been cached, so the
                // controller factory and the nested group below share it. The two endReplaceGroup
                // calls close the inner group first.
                composer.startReplaceGroup(-1217583242)
                val sheetState = S.m2_2.f(composer)
                val navigators = emptyArray<d2.W_2>()
                val context = composer.consume(LocalContext)
                // The input array is empty, so rememberSaveableValue gets no keys that could
                // invalidate the saved controller.
                val inputs = Arrays.copyOf(navigators, 0)
                val saver = g8.i_2(e2.q_2.d, 1, Za.d_2(5, context))
                val contextChanged = composer.changedInstance(context)
                var createController = composer.rememberedValue()
                // The Y0.B_2 factory with tag 9 captures the context and is rebuilt when the
                // Context instance changes. It is handed to rememberSaveableValue together with
                // the saver, which also captures the context.
                if (contextChanged || createController === Composer.Empty) {
                    createController = Y0.B_2(9, context)
                    composer.updateRememberedValue(createController)
                }
                val navController = rememberSaveableValue(
                    inputs as Array<Any?>,
                    saver,
                    null,
                    createController as wa.a<*>,
                    Y.q_2.wrap(composer),
                    0,
                    4,
                ) as d2.H_2
                // Resources come from a second LocalContext read. Along with the sheet state, the
                // controller and a constant false, they are the four inputs of ScaffoldNavState.
                val resources = (composer.consume(LocalContext) as Context).resources
                composer.startReplaceGroup(-287342050)
                // changed(false) still runs so that the slots match the four constructor inputs.
                // After the first pass this constant reports no change.
                val stateChanged = composer.changed(sheetState) or composer.changed(navController) or
                    composer.changed(resources) or composer.changed(false)
                var navState = composer.rememberedValue()
                if (stateChanged || navState === Composer.Empty) {
                    navState = ScaffoldNavState(sheetState, navController, resources, false)
                    composer.updateRememberedValue(navState)
                }
                val scaffoldState = navState as ScaffoldNavState
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                val mainActivity = argument as MainActivity
                // The activity's NAV_HOST_CONTROLLER is overwritten with the scaffold's controller
                // on every pass through this body, not only when the ScaffoldNavState is rebuilt.
                mainActivity.NAV_HOST_CONTROLLER = scaffoldState.navController
                val screenHandler = callback as NotificationSource
                // The startup-auth flag is read from the activity's featureFlagRepository on every
                // pass and is passed to CheckoutScreen unchanged.
                val startupAuth = mainActivity.featureFlagRepository.isEnabled("startup-auth")
                val authService = mainActivity.authService
                composer.startReplaceGroup(804644908)
                val activityChanged = composer.changedInstance(mainActivity)
                var onLoggedOutNavigate = composer.rememberedValue()
                if (activityChanged || onLoggedOutNavigate === Composer.Empty) {
                    // ActivityAction with tag 12 wraps the activity and serves as the logged-out
                    // navigation callback; a different activity instance rebuilds it.
                    onLoggedOutNavigate = ActivityAction(12, mainActivity)
                    composer.updateRememberedValue(onLoggedOutNavigate)
                }
                composer.endReplaceGroup()
                // extra must be a Z8.g_2 and callback a NotificationSource; the other inputs come
                // from the activity and the cached scaffold state.
                CheckoutScreenUtils.CheckoutScreen(
                    scaffoldState,
                    screenHandler,
                    startupAuth,
                    extra as Z8.g_2,
                    authService,
                    onLoggedOutNavigate as Function0<Unit>,
                    composer,
                    0,
                )
            }

            else -> {
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The view model's flow gives the offers badge count the bar shows (read under the
                // name selectedIndex).
                val selectedIndex =
                    (Y.d_2.w((argument as NotificationSource).flow, composer, 0).value as TabSelection).selectedIndex
                composer.startReplaceGroup(-2133389148)
                // extra must be a ScaffoldNavState, the type body 7 builds, and callback must be
                // an AppNavigator. NavigationRouteHandler with tag 1 captures both and is rebuilt
                // when either instance changes.
                val scaffoldState = extra as ScaffoldNavState
                val navigator = callback as AppNavigator
                val invalid = composer.changedInstance(scaffoldState) or composer.changedInstance(navigator)
                var onNavigate = composer.rememberedValue()
                if (invalid || onNavigate === Composer.Empty) {
                    onNavigate = NavigationRouteHandler(scaffoldState, navigator, 1)
                    composer.updateRememberedValue(onNavigate)
                }
                composer.endReplaceGroup()
                // NavigationGraph is the import alias of ComposeSupport's BottomNavBar. It
                // receives the index read above, the handler, and the navController of the same
                // ScaffoldNavState.
                NavigationGraph(selectedIndex, onNavigate as wa.k_2<W3.d_2, ja.s>, scaffoldState.navController, Y.q_2.wrap(composer), 0)
            }
        }
    }
}
