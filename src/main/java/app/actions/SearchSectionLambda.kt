/*
 * Composes one of several search, listing and product UI sections from a single Function3 object,
 * and the integer kind picks which body runs. Each instance carries three untyped values whose
 * meaning depends on kind, and invoke casts them back, so each kind must be paired with values of
 * the matching types or a cast throws. Most branches first test the changed flags so that a
 * skipping composer can keep its earlier output. They then remember callback wrappers in composer
 * slots, keyed on the values those wrappers capture, and either pass them to shared view helpers
 * or emit a layout node directly. Slot reads and group starts and ends must happen in the same
 * order on every pass, because the composer matches remembered values by position.
 */
package app.actions

import G.C_2
import S.U3_2
import S.V3
import S.W3_2
import S.a3_2
import S.c0_2
import S.e0_2
import S.s0_2
import S.x0_2
import S0.I_2
import Y.S_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import Y.q_2 as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import app.auction.ProductDetailState
import app.banners.FundsScreenState
import app.buttons.ButtonComposableSingletons
import app.clicks.ClickLambda
import app.common.CallbackLambda
import app.common.CommonComposableSingletons
import app.compose.ComposeNodeUpdates
import app.dimens.DimenResources
import app.following.FollowViews
import app.formatting.NumberFormats
import app.lists.ListContentLambda
import app.measure.SizeChangedLambda
import app.productdetail.ProductDetailViews
import app.products.ProductViews
import app.promotions.PromotionSortViews
import app.resources.StringResources
import app.savedsearches.SearchState
import app.shared.IdCallbackLambda
import app.shared.SwipeThresholdLambda
import app.suggestions.SuggestionListContent
import app.theme.ColorCopies
import app.ui.lists.RowLists
import app.ui3.UiHelpers
import com.braintreepayments.api.d0_2
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.following.model.Follow
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionSort
import com.galvatia.checkoutmycollectibles.search.enums.Availability
import com.galvatia.checkoutmycollectibles.search.enums.ListingFormat
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType
import com.galvatia.checkoutmycollectibles.search.model.TypeAheadSearchAutoComplete

/**
 * Holds three captured values and the selector read by invoke. The fields are typed Any? so that
 * one class can serve every section, and their real types are checked only by the casts inside
 * each branch. Kinds 0 to 9 have their own branches, and any other kind falls through to the
 * product detail section.
 */
class SearchSectionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind 4 section. first is the text to show, second is the a3_2 state passed to
     * s0_2.H, and third is a State whose number is mixed into the text style.
     */
    constructor(text: String, swipeableState: a3_2, alphaState: State<*>) : this(
        text,
        swipeableState,
        alphaState,
        4
    )

    /** Builds the kind 1 section, one suggestion type's tab, from the search state, the type and its callback. */
    constructor(state: SearchState, type: SearchSuggestionType, onSelect: Function1<*, *>) : this(state, type, onSelect, 1)

    /**
     * Called by the composer with a receiver, the composer and the boxed changed flags. Only kinds
     * 4 and 7 read the receiver. Every path returns Unit, including the early exits taken when the
     * composer skips and when kind 2 finds a type-ahead entry.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The argument must be a Composer, and every branch later casts it to ComposerImpl to
        // reach the slot and node calls; any other implementation throws ClassCastException there.
        val composer = composerArg as Composer
        // The flags arrive boxed; any Number is accepted and only its Int value is tested.
        val changed = (changedArg as Number).toInt()
        when (kind) {
            0 -> {

                // Skipping is tried only when the masked flags equal 16 and the composer reports
                // skipping. skipToGroupEnd then keeps the previous output, and no slot below is
                // read, so the slot order stays as it was on the last full pass.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Only the SORT refinement marks the option as selected; every other refinement
                // leaves it unselected.
                val selected = (second as SearchRefinement) == SearchRefinement.SORT

                val composerImpl = composer as ComposerImpl
                // The group wraps just the remember step, so the wrapper's slot sits at a fixed
                // position whether or not the wrapper is rebuilt.
                composerImpl.startReplaceableGroup(1698624177)
                val onSortSelected = third as Function0<*>

                // changed stores the callback in a slot and reports whether it differs from the
                // last pass. The wrapper is rebuilt in that case, or on first composition while
                // the slot still holds Composer.Empty; otherwise the same instance is reused.
                val changedCallback = composerImpl.changed(onSortSelected)
                var onSelect = composerImpl.rememberedValue()
                if (changedCallback || onSelect == Composer.Empty) {
                    onSelect = SortOptionLambda(onSortSelected, 0)
                    composerImpl.updateRememberedValue(onSelect)
                }

                composerImpl.endReplaceableGroup()

                // first must be the PromotionSort to show. The option content is the shared
                // SearchComposableSingletons.sortOptionContent.
                PromotionSortViews.sortOption(
                    first as PromotionSort,
                    selected,
                    onSelect as Function1<*, *>,
                    SearchComposableSingletons.sortOptionContent,
                    null,
                    composerImpl,
                    0,
                    16
                )
            }

            1 -> {

                // This is the same skip test as kind 0. It has to come before any group starts, so
                // that an early return leaves no group open.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }


                val searchState = first as SearchState
                // savedSearches may be null, and in that case no count is shown even on the Saved
                // tab.
                val savedSearches = searchState.savedSearchDrawerState.savedSearches
                val type = second as SearchSuggestionType

                // Only the saved-searches tab shows a count, and only when there is at least one.
                val number: Number? = savedSearches?.let {
                    val size = it.size
                    // Example: for the Saved type with five saved searches, number is 5. With zero
                    // saved searches, or for any other type, number stays null.
                    if (type == SearchSuggestionType.Saved && size > 0) {
                        size
                    } else {
                        null
                    }
                }

                val composerImpl = composer as ComposerImpl
                // This group holds only the formatted-string lookup, and that lookup runs only
                // when there is a count.
                composerImpl.startReplaceableGroup(1932031290)

                val countLabel: String? = number?.let {
                    // The count and 99 are passed to NumberFormats.capped, and its result fills
                    // the resource's single format argument.
                    StringResources.formattedString(
                        2131690294,
                        arrayOf<Any?>(
                            NumberFormats.capped(
                                it.toInt(),
                                99
                            )
                        ),
                        composerImpl
                    )
                }

                composerImpl.endReplaceableGroup()
                // countLabel takes priority, so the type's own label resource is read only when no
                // count text exists.
                composerImpl.startReplaceableGroup(1932025528)

                val label: String = countLabel ?: StringResources.string(
                    composerImpl,
                    type.label
                )


                composerImpl.endReplaceableGroup()

                composerImpl.startReplaceableGroup(1932043411)
                val onTypeSelected = third as Function1<*, *>

                // Both values go through changed on every pass, because the code uses or rather
                // than ||. Each therefore takes its slot every time, and the slot positions never
                // shift.
                val changedAny = composerImpl.changed(onTypeSelected) or composerImpl.changed(type)
                var onClick = composerImpl.rememberedValue()
                if (changedAny || onClick == Composer.Empty) {
                    // The wrapper captures both the callback and the type, so a change in either
                    // one rebuilds it; a kept wrapper would still hold the old pair.
                    onClick = SuggestionTypeLambda(onTypeSelected, 11, type)
                    composerImpl.updateRememberedValue(onClick)
                }


                composerImpl.endReplaceableGroup()


                // The remembered onClick is passed with Modifier to
                // androidx.compose.foundation.a.e, and the result becomes the text's modifier.
                val clickableModifier =
                    androidx.compose.foundation.a.e(Modifier, false, null, null, onClick as Function0<*>, 7)
                val baseStyle = (composerImpl.consume(W3_2.b) as V3).f

                // The tab counts as selected when its type equals the state's current suggestion
                // type. That one comparison picks the X0.k_2 member passed to I_2.a and also the
                // colour below.
                val selectedType = searchState.searchSuggestionType

                val textStyle = I_2.a(
                    baseStyle,
                    0L,
                    0L,
                    if (type == selectedType) X0.k_2.t else X0.k_2.q,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    0,
                    16777211
                )

                // Each branch opens its own group key before it reads the colour, and the single
                // endReplaceableGroup after the if closes whichever group was opened. A branch
                // added without a start would unbalance the groups.
                val textColor: Long = if (type == selectedType) {
                    composerImpl.startReplaceableGroup(1932062446)
                    (composerImpl.consume(e0_2.a) as c0_2).f()
                } else {
                    composerImpl.startReplaceableGroup(1932063593)
                    ColorCopies.secondaryText(
                        composerImpl.consume(e0_2.a) as c0_2,
                        composerImpl
                    )
                }
                composerImpl.endReplaceableGroup()

                // The label, the click modifier, the chosen colour and the style go to U3_2.b, and
                // the remaining arguments are zero or null.
                U3_2.b(
                    label,
                    clickableModifier,
                    textColor,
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
                    textStyle,
                    composerImpl,
                    0,
                    0,
                    65528
                )
            }

            2 -> {

                // The skip test runs before the scan below, so a skipped pass never walks the
                // list.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }

                // Nothing is drawn while a type-ahead entry is among the results.
                val list = first as ArrayList<*>
                // The return inside the loop exits invoke itself, not just run. For example, a
                // list holding a suggestion and then a type-ahead entry returns Unit when it
                // reaches the second item. An empty list, or a list with no such entry, leaves run
                // and goes on to draw the row. first must be an ArrayList, not just any List, or
                // the cast above throws.
                run {
                    if (!list.isEmpty()) {
                        val iterator = list.iterator()
                        do {
                            if (!iterator.hasNext()) {
                                return@run
                            }
                        } while (iterator.next() !is TypeAheadSearchAutoComplete)
                        // This exit happens before any group starts, so nothing is left open when
                        // the branch returns early.
                        return Unit
                    }
                }

                // The row fills the width and gets a dimension resource as one of its padding
                // values through androidx.compose.foundation.layout.a.m.
                val rowModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), 0.0f, DimenResources.dimension(
                        composer,
                        2131100155
                    ), 0.0f, 0.0f, 13
                )

                // Item spacing comes from a second dimension resource, passed with k0.b.B to
                // F.l_2.h.
                val arrangement = F.l_2.h(
                    DimenResources.dimension(
                        composer,
                        2131100140
                    ), k0.b.B
                )


                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1039582285)

                val searchState = second as SearchState

                // changedInstance compares the search state by identity, and the callback goes
                // through changed. Both are combined with or, so both slots are consumed on every
                // pass.
                val changedState = composerImpl.changedInstance(searchState)

                val onSelect = third as Function1<*, *>

                val changedAny = changedState or composerImpl.changed(onSelect)

                var content = composerImpl.rememberedValue()
                if (changedAny || content == Composer.Empty) {
                    // The content is rebuilt whenever the state instance or the callback differs,
                    // so it never keeps an older state object.
                    content = SuggestionListContent(searchState, onSelect, 1)
                    composerImpl.updateRememberedValue(content)
                }

                composerImpl.endReplaceableGroup()


                // The remembered content is the lazy row's only item source; the modifier and
                // spacing come from the lines above.
                RowLists.lazyRow(
                    rowModifier,
                    null,
                    null,
                    false,
                    arrangement,
                    null,
                    null,
                    false,
                    content as Function1<*, *>,
                    composerImpl,
                    0,
                    238
                )

            }

            3 -> {
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }

                // The facet key is compared for equality against each SearchFacet's searchKey in
                // turn, and the first match wins.
                val searchKey = SearchFacet.Players.searchKey
                val facetKey = first as String


                // Players and Teams show an empty text. Listing format and availability values are
                // looked up by path and shown by their label. Every other facet shows the raw
                // second value, which must be a String.
                val text = when {
                    facetKey == searchKey -> {
                        ""
                    }

                    facetKey == SearchFacet.Teams.searchKey -> {
                        ""
                    }


                    facetKey == SearchFacet.ListingFormat.searchKey -> {
                        val value = second as String

                        // Example: if second equals the path of one ListingFormat, that format's
                        // label is used. If no format has that path, or the match has a null
                        // label, the text is empty.
                        val format = ListingFormat.values().find { it.path == value }
                        if (format != null && format.label != null) format.label else ""
                    }

                    facetKey == SearchFacet.Availability.searchKey -> {
                        val value = second as String

                        // Availability uses the same lookup by path and takes the first match in
                        // values() order.
                        val availability = Availability.values().find { it.path == value }
                        if (availability != null && availability.label != null) availability.label else ""
                    }



                    else -> (second as String)

                }


                // third must be the I_2 that is passed, together with the chosen text, straight to
                // UiHelpers.facetValueText.
                UiHelpers.facetValueText(text, third as I_2, composer, 0)
            }

            4 -> {
                // This kind runs inside a BoxWithConstraintsScope, so the receiver must be that
                // scope. Its maxWidth feeds the swipe anchor below.
                val scope = receiver as BoxWithConstraintsScope
                // When the caller has not already set the scope's flag bits, the composer is asked
                // whether the scope changed, and 4 or 2 is added. The skip test below then uses
                // these combined dirty bits rather than the raw ones.
                val dirty = if ((changed and 6) == 0) {
                    changed or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as ComposerImpl
                // The size state is remembered without a key, so it lives as long as this call
                // site and keeps the last measured size across recompositions. It starts at
                // IntSize(0, 0).
                composerImpl.startReplaceableGroup(-1706503454)

                var sizeValue = composerImpl.rememberedValue()

                if (sizeValue == Composer.Empty) {
                    sizeValue = mutableStateOf(IntSize(0, 0), S_2.q)
                    composerImpl.updateRememberedValue(
                        sizeValue
                    )
                }
                val sizeState = sizeValue as MutableState<IntSize>

                composerImpl.endReplaceableGroup()

                // Density converts maxWidth from dp to pixels. Example: maxWidth of 360.dp at
                // density 2.0 is 720 px, and with a measured width of 200 the open anchor is 520
                // px. Before the first measurement the width is 0, so the anchor is the full 720
                // px.
                val density = composerImpl.consume(LocalDensity)

                // Width left over beside the measured content; used as the open swipe anchor.
                val openOffset = with(density) { scope.maxWidth.toPx() } - sizeState.value.width

                val textModifier = androidx.compose.foundation.layout.b.a.a(
                    androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                    k0.b.p
                )
                val bodyStyle = (composerImpl.consume(W3_2.b) as V3).i
                val baseColor = (composerImpl.consume(e0_2.a) as c0_2).e()

                // Reading the State in third during composition makes this scope compose again
                // when its value changes. Its number is converted to a float and passed with the
                // base colour to r0.t_2.b, and the result goes into the style.
                val textStyle = I_2.a(
                    bodyStyle,
                    r0.t_2.b(((third as State<*>).value as Number).toFloat(), baseColor),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    0,
                    16777214
                )
                val textAlign = d1.i_2(3)

                U3_2.b(
                    first as String, textModifier, 0L, 0L, null, null, null, 0L, null,
                    textAlign, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65020
                )
                composerImpl.startReplaceableGroup(-1706480581)

                // SizeChangedLambda is built once from the remembered size state and 10. Neither
                // value changes for this call site, so it needs no key.
                var onSizeChanged = composerImpl.rememberedValue()
                if (onSizeChanged == Composer.Empty) {
                    onSizeChanged = SizeChangedLambda(sizeState, 10)
                    composerImpl.updateRememberedValue(onSizeChanged)
                }

                composerImpl.endReplaceableGroup()


                val measuredModifier =
                    androidx.compose.ui.layout.a.d(Modifier, onSizeChanged as Function1<*, *>)


                // Anchor 0f maps to state 0, and the computed offset maps to state 1. If the
                // content fills the whole width, openOffset is also 0f, and mapOf keeps the later
                // pair, leaving only 0f mapped to 1.
                val anchors = mapOf(
                    Pair(
                        0.0f,
                        0
                    ), Pair(openOffset, 1)
                )
                composerImpl.startReplaceableGroup(-1706470018)
                // SwipeThresholdLambda(3) captures nothing that changes, so it is remembered once.
                var thresholds = composerImpl.rememberedValue()
                if (thresholds == Composer.Empty) {
                    thresholds = SwipeThresholdLambda(3)
                    composerImpl.updateRememberedValue(thresholds)
                }

                composerImpl.endReplaceableGroup()
                val swipeableState = second as a3_2

                // s0_2.H receives the measured modifier, swipeableState, the anchors and the
                // remembered thresholds.
                val swipeableModifier = s0_2.H(
                    measuredModifier,
                    swipeableState,
                    anchors,
                    false,
                    false,
                    thresholds as Function2<*, *, *>,
                    null,
                    440
                )
                composerImpl.startReplaceableGroup(-1706465153)

                // The offset wrapper captures swipeableState and is rebuilt when that state object
                // changes, so it stays tied to the same state passed to s0_2.H.
                val changedState = composerImpl.changed(swipeableState)
                var offset = composerImpl.rememberedValue()
                if (changedState || offset == Composer.Empty) {
                    offset = SwipeOffsetLambda(9, swipeableState)
                    composerImpl.updateRememberedValue(offset)
                }

                composerImpl.endReplaceableGroup()


                val boxModifier = androidx.compose.foundation.layout.a.g(swipeableModifier, offset as Function1<*, *>)

                val measurePolicy =
                    F.s.e(k0.b.d, false)

                // The key hash and the composition local map are read first and written into the
                // node below.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap

                val nodeModifier = k0.a.d(composerImpl, boxModifier)
                val nodeFactory = J0.i_2.b
                // startReusableNode must be matched by the endNode at the end of this branch. A
                // node is created only while inserting; otherwise the existing node is reused and
                // only its properties are updated.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }

                Y.d_2.V(composerImpl, measurePolicy, J0.i_2.f)
                Y.d_2.V(composerImpl, localMap, J0.i_2.e)

                val setKeyHash = J0.i_2.i

                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged node skips that update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }

                Y.d_2.V(composerImpl, nodeModifier, J0.i_2.c)
                // CommonComposableSingletons.boxContent is composed as the node's only content,
                // after the modifier has been set.
                CommonComposableSingletons.boxContent.invoke(composerImpl, 0)

                composerImpl.endNode()
            }

            5 -> {

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }


                // The box fills the width and gets a dimension resource as one of its padding
                // values.
                val boxModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                    0.0f,
                    0.0f,
                    DimenResources.dimension(composer, 2131100140),
                    0.0f,
                    11
                )
                val measurePolicy = F.s.e(
                    k0.b.p, false
                )
                val composerImpl = composer as ComposerImpl

                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeModifier = k0.a.d(composer, boxModifier)
                val nodeFactory = J0.i_2.b

                // This box node is emitted with the same start, property and key-hash steps as the
                // kind 4 node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Y.d_2.V(composer, measurePolicy, J0.i_2.f)
                Y.d_2.V(composer, localMap, J0.i_2.e)
                val setKeyHash = J0.i_2.i

                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Y.d_2.V(composer, nodeModifier, J0.i_2.c)


                // This group wraps the optional summary, so the slots after it line up whether or
                // not the request is complete.
                composerImpl.startReplaceableGroup(-715862021)
                val screenState = third as MutableState<*>

                // The summary is drawn only when fundsRequest.progress is COMPLETE; any other
                // progress leaves this group empty. Each read of screenState.value fetches the
                // current FundsScreenState, and the cast throws if the state holds another type.
                if ((screenState.value as FundsScreenState).fundsRequest.progress == RequestProgress.COMPLETE) {
                    val summary = (screenState.value as FundsScreenState).fundsRequest.data
                    composerImpl.startReplaceableGroup(-715852893)
                    val onAction = first as Function1<*, *>

                    val changedCallback = composerImpl.changed(onAction)
                    val id = second as String

                    // The id and the callback both key the IdCallbackLambda, so a change in either
                    // one produces a wrapper with the new pair.
                    val changedAny = changedCallback or (composerImpl.changed(id))
                    var onClick = composerImpl.rememberedValue()
                    if (changedAny || onClick == Composer.Empty) {
                        onClick = IdCallbackLambda(2, id, onAction)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.endReplaceableGroup()
                    // d0_2.c receives the request data, the remembered wrapper and a resource id.
                    d0_2.c(summary, onClick as Function0<*>, 2131165270, composer, 384, 0)
                }
                composerImpl.endReplaceableGroup()


                val banner = (screenState.value as FundsScreenState).banner

                // A null banner, a null message and an empty message all give null, and in each
                // case the group below stays empty.
                val message: String? = banner?.message()?.takeIf { it.isNotEmpty() }

                composerImpl.startReplaceableGroup(-715844499)

                message?.let {
                    android.support.v4.media.session.b.j(null, it, null, composer, 0, 5)
                }


                composerImpl.endReplaceableGroup()
                // Closes the node opened by startReusableNode, after both groups inside it have
                // been closed.
                composerImpl.endNode()
            }

            6 -> {

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }


                val list = first as List<*>
                // first must be a List. hasItems is passed to b.d together with a resource id and
                // the remembered click wrapper.
                val hasItems = !list.isEmpty()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-715796838)
                val onAction = second as Function1<*, *>

                val changedCallback = composerImpl.changed(onAction)

                var onClick = composerImpl.rememberedValue()
                if (changedCallback || onClick == Composer.Empty) {
                    // CallbackLambda receives 14 and the callback, and it is rebuilt only when the
                    // callback changes.
                    onClick = CallbackLambda(14, onAction)
                    composerImpl.updateRememberedValue(onClick)
                }


                composerImpl.endReplaceableGroup()


                android.support.v4.media.session.b.d(2131689920, null, hasItems, onClick as Function0<*>, composerImpl, 6)

                // Each outcome uses its own group key, so switching between an empty and a
                // non-empty list replaces the group rather than reusing the other branch's slots.
                if (!list.isEmpty()) {
                    composerImpl.startReplaceableGroup(-714604383)
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)

                    val contentPadding = androidx.compose.foundation.layout.a.a(
                        DimenResources.dimension(composerImpl, 2131100140),
                        0.0f,
                        2
                    )
                    val arrangement = F.l_2.g(
                        DimenResources.dimension(composerImpl, 2131100141)
                    )
                    composerImpl.startReplaceableGroup(-715777091)

                    // The list is compared by identity. A new list object rebuilds the content
                    // even if it holds the same items, while an in-place change to the same list
                    // object does not.
                    val changedAny = composerImpl.changedInstance(list) or composerImpl.changed(onAction)

                    var content = composerImpl.rememberedValue()
                    if (changedAny || content == Composer.Empty) {
                        content =
                            ListContentLambda(1, list, onAction)
                        composerImpl.updateRememberedValue(content)
                    }


                    composerImpl.endReplaceableGroup()



                    // The row fills the width and uses the padding from a.a and the arrangement
                    // from F.l_2.g; its items come only from the remembered content.
                    RowLists.lazyRow(
                        rowModifier,
                        null,
                        contentPadding,
                        false,
                        arrangement,
                        null,
                        null,
                        false,
                        content as Function1<*, *>,
                        composerImpl,
                        6,
                        234
                    )

                    composerImpl.endReplaceableGroup()
                } else {

                    composerImpl.startReplaceableGroup(-713334778)
                    // For an empty list, third is passed to b.g instead. It must be a Function1,
                    // even though only this branch reads it.
                    android.support.v4.media.session.b.g(third as Function1<*, *>, composerImpl, 0)
                    composerImpl.endReplaceableGroup()
                }
            }

            7 -> {

                // The receiver is the modifier applied to this node, and its flag bits get the
                // same changed test as the kind 4 scope.
                val contentModifier = receiver as Modifier
                val dirty = if ((changed and 6) == 0) {
                    changed or if ((composer as ComposerImpl).changed(contentModifier)) 4 else 2
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }


                // The measure policy is built from F.l_2.c and k0.b.B before the node starts.
                val measurePolicy = F.z_2.a(
                    F.l_2.c, k0.b.B,
                    composer, 0
                )

                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeModifier = k0.a.d(composer, contentModifier)
                val nodeFactory = J0.i_2.b

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Y.d_2.V(composer, measurePolicy, J0.i_2.f)
                Y.d_2.V(composer, localMap, J0.i_2.e)
                val setKeyHash = J0.i_2.i

                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }

                Y.d_2.V(composer, nodeModifier, J0.i_2.c)
                val typography = W3_2.b
                // The title and the subtitle both start from member c of the V3 read from W3_2.b;
                // only the subtitle passes X0.k_2.p into I_2.a.
                val titleStyle = (composerImpl.consume(typography) as V3).c

                // Both texts use the same horizontal dimension resource and differ only in the
                // second resource passed to a.m.
                val titleModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.a.l(
                        Modifier,
                        DimenResources.dimension(composer, 2131100139),
                        0.0f,
                        2
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    DimenResources.dimension(composer, 2131100155),
                    7
                )

                U3_2.b(
                    first as String,
                    titleModifier,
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
                    titleStyle,
                    composer,
                    0,
                    0,
                    65532
                )

                val subtitleStyle = I_2.a(
                    (composerImpl.consume(typography) as V3).c,
                    0L,
                    0L,
                    X0.k_2.p,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    0,
                    16777211
                )
                val subtitleModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.layout.a.l(
                        Modifier,
                        DimenResources.dimension(composer, 2131100139),
                        0.0f,
                        2
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    DimenResources.dimension(composer, 2131100157),
                    7
                )

                U3_2.b(
                    second as String,
                    subtitleModifier,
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
                    subtitleStyle,
                    composer,
                    0,
                    0,
                    65532
                )

                // HorizontalAlignElement with k0.b.D is the button's modifier.
                val buttonAlignment = HorizontalAlignElement(k0.b.D)

                composerImpl.startReplaceableGroup(-122167444)
                val onClick = third as Function0<*>

                val changedCallback = composerImpl.changed(onClick)

                var clickHandler = composerImpl.rememberedValue()
                if (changedCallback || clickHandler == Composer.Empty) {
                    // ClickLambda wraps the third value with 2 and is reused until that callback
                    // changes.
                    clickHandler = ClickLambda(onClick, 2)
                    composerImpl.updateRememberedValue(clickHandler)
                }

                composerImpl.endReplaceableGroup()


                // The button receives the remembered handler, the alignment modifier and
                // ButtonComposableSingletons.buttonLabel as its content.
                s0_2.a(
                    clickHandler as Function0<*>,
                    buttonAlignment, false, null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ButtonComposableSingletons.buttonLabel,
                    composer,
                    805306368,
                    508
                )

                // Closes the node started above, after the title, the subtitle and the button have
                // been composed inside it.
                composerImpl.endNode()
            }

            8 -> {

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }


                // third must be an x0_2, second a String and first a Follow; all three go
                // unchanged to FollowViews.followItem.
                val dismissState = third as x0_2
                FollowViews.followItem(
                    first as Follow,
                    second as String,
                    dismissState,
                    composer,
                    0
                )

            }

            9 -> {

                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }

                // The row fills the width and gets a dimension resource as padding. F.a0_2.a then
                // builds its measure policy from a spaced arrangement and k0.b.y.
                val rowModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a.l(
                        Modifier,
                        0.0f,
                        DimenResources.dimension(composer, 2131100141),
                        1
                    ),
                    1.0f
                )
                val measurePolicy = F.a0_2.a(
                    F.l_2.g(
                        DimenResources.dimension(composer, 2131100139)
                    ),
                    k0.b.y,
                    composer, 0
                )
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeModifier = k0.a.d(composer, rowModifier)

                val nodeFactory = J0.i_2.b
                // The products are composed as this node's children, so the endNode at the end
                // must follow the loop's group end.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Y.d_2.V(composer, measurePolicy, J0.i_2.f)
                Y.d_2.V(composer, localMap, J0.i_2.e)



                val setKeyHash = J0.i_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeNodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Y.d_2.V(composer, nodeModifier, J0.i_2.c)
                // F.RowScopeInstance.a supplies the scope used to build the per-item modifier
                // below.
                val rowScope = F.RowScopeInstance.a
                // One group wraps the whole loop, so the number of products can change between
                // passes without moving the slots outside it.
                composerImpl.startReplaceableGroup(-456305787)
                val list = first as List<InventoryProduct>

                // With more than one product each card takes an equal share of the row.
                for (inventoryProduct in list) {
                    var itemModifier: Any = Modifier
                    if (list.size > 1) {
                        // Example: with two products, each gets rowScope.a(Modifier, 1.0f, true)
                        // followed by c_2.d(..., 1.0f). A single product gets the plain Modifier.
                        itemModifier = androidx.compose.foundation.layout.c_2.d(rowScope.a(Modifier, 1.0f, true), 1.0f)
                    }
                    // second is cast on every iteration, so it must be a ProductDetailState
                    // whenever the list holds a product.
                    ProductViews.inventoryProduct(
                        itemModifier,
                        inventoryProduct,
                        (second as ProductDetailState),
                        third as Function1<*, *>,
                        composer, 0
                    )
                }

                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
            }

            else -> {

                // Every kind outside 0 to 9 lands here, so an unexpected kind still composes this
                // section as long as the values cast to ProductDetailState, C_2 and a Function1.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val onAction = third as Function1<*, *>

                // The state, the C_2 value and the callback go unchanged to
                // ProductDetailViews.detailSection.
                ProductDetailViews.detailSection(
                    first as ProductDetailState,
                    second as C_2,
                    onAction, composer, 0
                )
            }
        }
        // Every branch that does not exit early falls through to this Unit, the result Function3
        // requires.
        return Unit
    }
}
