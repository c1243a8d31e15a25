/*
 * Bundles three composable bodies behind one two-argument function object, and kind picks which
 * one runs. Kind 0 lays out the product detail screen: a background column holds the item list and
 * an edit-price scrim, plus the edit-price overlay and action bar while the modal sheet is hidden.
 * Kind 1 remembers a state event handler and passes it on with the search state. Any other kind
 * (2, from the secondary constructor) lays out the grading column with a title, then either an
 * error message or the grading selection. The six untyped fields are cast differently per kind, so
 * each construction must supply the types its branch expects.
 */
package app.productdetail.ui

import actions.ConstantAction
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.itemdetail.workflow.ItemDetailWorkflowState
import com.galvatia.checkoutmycollectibles.itemdetail.workflow.WorkflowViewType
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import components.ContentList
import composable.ComposableLambdas
import coroutines.TaskScope
import editprice.EditPriceOverlay
import forwarders.EventForwarder
import grading.GradingSelection
import grading.LoadState
import graphics.Shapes
import handlers.StateEventHandler
import handlers.ViewModelEventHandler
import helpers.CompositionHelpers
import input.InputController
import itemdetail.ItemDetailState
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.PaddingValues
import lazy.ListScrollState
import listing.ContentListState
import material.ColorPalette
import material.ModalSheetState
import material.Scrims
import material.SheetController
import material.ThemeLocals
import messages.ErrorMessage
import node.UiNodeSetters
import relays.EventRelay
import res.Dimens
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerValues
import runtime.MutableState
import runtime.NodeUpdater
import app.savedsearches.SearchState
import sheets.SheetCloseAction
import text.Strings
import uicore.Alignments
import uicore.EmptyModifier
import uicore.ModifierMaterializer

/**
 * Field roles depend on kind. For kind 0 (built by ScreenSlotContent) they are: first padding,
 * second modal sheet state, third ItemDetailState, fourth InventoryProduct, fifth
 * ContentListState, sixth ProductDetail, and callback the event sink. For kind 1 they are: first
 * SearchState, second a MutableState, third TaskScope, fourth SheetController, fifth
 * InputController, sixth ListScrollState, and callback the result handler.
 */
class DetailScreenContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val callback: Function1<*, *>,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the primary fields for the grading layout: onClose goes to
     * first, loadState to second, onAction to third, scope to fourth, callback stays callback,
     * controller goes to fifth and onResult to sixth. Kind is fixed at 2, which the when in invoke
     * sends to its else branch.
     */
    constructor(
        onClose: Function0<*>,
        loadState: LoadState,
        callback: Function1<*, *>,
        onAction: Function1<*, *>,
        scope: TaskScope,
        controller: SheetController,
        onResult: Function1<*, *>
    ) : this(onClose, loadState, onAction, scope, callback, controller, onResult, 2)

    /**
     * The composition calls this with the composer and the changed-flags integer; every branch
     * ends by returning Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Skips the whole body only when the low two bits of the flags equal 2 and the
                // composer reports it may skip. For example, flags 2 or 6 can skip, while 3 or 0
                // always recompose.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val emptyModifier = EmptyModifier.INSTANCE
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val paddedModifier = androidx.compose.foundation.layout.a.i(fillMaxSize, first as PaddingValues)
                    val colorsLocal = ThemeLocals.COLORS
                    val composerImpl = composer as ComposerImpl
                    // Reads the background colour from the theme colours local through the
                    // composer, so the column follows whatever palette is provided above this
                    // point.
                    val backgroundColor = (composerImpl.consume(colorsLocal) as ColorPalette).background()
                    val rectangle = Shapes.RECTANGLE
                    val columnModifier = androidx.compose.foundation.a.a(paddedModifier, backgroundColor, rectangle)
                    // Column root node
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    // The key hash and local map are captured before the node starts so they
                    // belong to this call site; both are written into the node just below.
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentLocalMap()
                    val materializedColumn = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = UiNodeSetters.CONSTRUCTOR
                    // A fresh node is created only while the composer is inserting; on later
                    // passes the existing node is reused and only its properties are pushed again.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
                    // Measure policy, locals and modifier are each handed to the node through the
                    // matching setter from UiNodeSetters.
                    NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = UiNodeSetters.SET_LOCALS
                    NodeUpdater.update(composer, columnLocals, setLocals)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    // The key hash setter runs only on first insertion or when the stored value no
                    // longer equals columnKeyHash; otherwise it is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        CompositionHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    NodeUpdater.update(composer, materializedColumn, setModifier)
                    // Box node holding the list and the edit-price overlay
                    val columnScope = ColumnContentScope.INSTANCE
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    // Centres the box horizontally in the column and passes the result through
                    // ColumnContentScope.weighted before it is materialized for the box node.
                    val weightedModifier = ColumnContentScope.weighted(columnScope.align(emptyModifier, centerHorizontally))
                    val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false)
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentLocalMap()
                    val materializedBox = ModifierMaterializer.materialize(composer, weightedModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.update(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, boxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        CompositionHelpers.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, materializedBox, setModifier)
                    // Replace group around the remembered list event handler; its key has to stay
                    // fixed so the handler is found in the same slot on the next recomposition.
                    composerImpl.startReplaceGroup(-1715920289)
                    val state = third as ItemDetailState
                    val stateChanged = composerImpl.changedInstance(state)
                    var eventHandler = composerImpl.rememberedValue()
                    val empty = ComposerValues.EMPTY
                    // Builds a new ViewModelEventHandler only on first composition (the slot holds
                    // EMPTY) or when a different ItemDetailState instance arrives; otherwise the
                    // stored handler is reused, so the list sees the same callback object across
                    // passes.
                    if (stateChanged || eventHandler === empty) {
                        eventHandler = ViewModelEventHandler(5, state)
                        composerImpl.updateRememberedValue(eventHandler)
                    }
                    val onItemEvent = eventHandler as Function1<*, *>
                    composerImpl.endGroup(false)
                    // The product detail, product and event callback go both into the list rows
                    // and, further down, into the overlay and action bar, so every part reports
                    // through one callback.
                    val productDetail = sixth as ProductDetail
                    val product = fourth as InventoryProduct
                    val onEvent = callback
                    // List rows come from ProductDetailListContent, which captures the product,
                    // the detail, the state and the event callback; the lambda is held under a
                    // fixed key through ComposableLambdas.remember.
                    val listContent = ComposableLambdas.remember(
                        985292965, ProductDetailListContent(product, productDetail, state, onEvent), composer
                    )
                    // Shows the list driven by the ContentListState from fifth, with the
                    // remembered ViewModelEventHandler passed as its event argument and the
                    // remembered row content.
                    ContentList.show(
                        fifth as ContentListState, null, null, null, 0, 0.0f, null, null, false, false, onItemEvent,
                        null, null, listContent, composer, 0, 3072, 7166
                    )
                    // This group is opened and closed on every pass, so the group structure is the
                    // same whether or not the price is being edited.
                    composerImpl.startReplaceGroup(-1715901004)
                    val workflowState = state.workflow.state
                    // A null workflow state gives a null view type, which never equals EditPrice,
                    // so no scrim is drawn.
                    val currentType = workflowState?.viewType()
                    val editPrice = WorkflowViewType.EditPrice
                    if (currentType == editPrice) {
                        composerImpl.startReplaceGroup(-1715888519)
                        var overlayClick = composerImpl.rememberedValue()
                        // The overlay click action captures no inputs, so it is created once,
                        // while the slot holds EMPTY, and reused afterwards.
                        if (overlayClick === empty) {
                            overlayClick = ConstantAction(17)
                            composerImpl.updateRememberedValue(overlayClick)
                        }
                        val onOverlayClick = overlayClick as Function0<*>
                        composerImpl.endGroup(false)
                        // Scrim over the list while the price is being edited
                        BoxLayout.box(
                            androidx.compose.foundation.a.a(
                                androidx.compose.foundation.a.e(fillMaxSize, false, null, null, onOverlayClick, 6),
                                Scrims.overlayColor(composer), rectangle
                            ), composer, 0
                        )
                    }
                    // Closes the scrim group; the endGroup(true) right after closes the box node,
                    // so what follows is placed in the column below the box rather than inside it.
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(true)
                    composerImpl.startReplaceGroup(325027194)
                    // The overlay and action bar are composed only while the modal sheet is not
                    // visible; while it is, the outer replace group is opened and closed with
                    // nothing inside.
                    if (!(second as ModalSheetState).isVisible()) {
                        composerImpl.startReplaceGroup(325030194)
                        val workflow = state.workflow
                        val currentState = workflow.state
                        val viewType = currentState?.viewType()
                        // priceState is the same workflow state object read again; both the
                        // overlay and the price text use it.
                        val priceState = workflow.state
                        val editingPrice: Boolean
                        // Editing mode is decided by the view type alone. EditPriceOverlay.show is
                        // called only in that case, and editingPrice carries the result to the
                        // loading flag, the price text and the action bar.
                        if (viewType == editPrice) {
                            EditPriceOverlay.show(product, priceState, composer, 0)
                            editingPrice = true
                        } else {
                            editingPrice = false
                        }
                        composerImpl.endGroup(false)
                        // Passes this product's itemId to the state's containsItem, and the result
                        // is handed to the action bar.
                        val hasItem = state.containsItem(product.itemId)
                        val progress = RequestProgress.IN_PROGRESS
                        // && binds tighter than ||, so loading is true when the request is
                        // IN_PROGRESS, or when the product has no ownerItemDetail while the price
                        // is being edited. For example, progress done, ownerItemDetail null and
                        // not editing gives false, while the same case during editing gives true.
                        val loading = state.progress == progress || product.ownerItemDetail == null && editingPrice
                        val priceText: String
                        if (editingPrice) {
                            // Relies on an EditPrice view type always coming with an
                            // ItemDetailWorkflowState.EditPriceView state; any other state class
                            // here throws ClassCastException.
                            priceText = (priceState as ItemDetailWorkflowState.EditPriceView).priceText()
                        } else {
                            priceText = ""
                        }
                        // The action bar receives the product, the loading flag, the centred
                        // modifier, the workflow, the editing flag, whether the state holds this
                        // product, and the price text. It reports through the same onEvent
                        // callback as the list.
                        ItemActionsBar.show(
                            product, loading, columnScope.align(emptyModifier, centerHorizontally), state.workflow,
                            editingPrice, hasItem, priceText, onEvent, composer, 0, 0
                        )
                    }
                    composerImpl.endGroup(false)
                    // Closes the column node, balancing the startReusableNode that opened the
                    // column.
                    composerImpl.endGroup(true)
                }
                Unit
            }
            1 -> {
                val composer = composerArg as Composer
                // Same skip rule as kind 0: the low two bits must equal 2 and the composer must
                // allow skipping.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1812564077)
                    val secondState = second as MutableState<*>
                    val secondChanged = composerImpl.changed(secondState)
                    val scope = third as TaskScope
                    // The checks are combined with the non-short-circuit or, so every changed and
                    // changedInstance call runs on each pass whichever input differs.
                    val scopeChanged = secondChanged or composerImpl.changedInstance(scope)
                    val controller = fourth as SheetController
                    val controllerChanged = scopeChanged or composerImpl.changed(controller)
                    val onResult = callback
                    val anyChanged = controllerChanged or composerImpl.changed(onResult)
                    var handler = composerImpl.rememberedValue()
                    // Rebuilds StateEventHandler when the MutableState, scope, controller or
                    // result callback differs, or on first composition; otherwise the stored
                    // handler is reused.
                    if (anyChanged || handler === ComposerValues.EMPTY) {
                        handler = StateEventHandler(scope, onResult, secondState, controller)
                        composerImpl.updateRememberedValue(handler)
                    }
                    val onAction = handler as Function1<*, *>
                    composerImpl.endGroup(false)
                    // Passes the search state, the remembered handler, the InputController and the
                    // ListScrollState on, together with the composer.
                    com.braintreepayments.api.d0_2.i(
                        first as SearchState, onAction, fifth as InputController, sixth as ListScrollState,
                        composerImpl, 0, 0
                    )
                }
                Unit
            }
            else -> {
                val composer = composerArg as Composer
                // Same skip rule as the other kinds.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val emptyModifier = EmptyModifier.INSTANCE
                    val columnModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.a.m(
                            androidx.compose.foundation.layout.c_2.c,
                            0.0f, Dimens.dimension(composer, 2131100140), 0.0f, 0.0f, 13
                        ), Dimens.dimension(composer, 2131100140), 0.0f, 2
                    )
                    // Column root node
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocalMap()
                    val materializedColumn = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = UiNodeSetters.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.update(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
                    NodeUpdater.update(composer, locals, UiNodeSetters.SET_LOCALS)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, materializedColumn, UiNodeSetters.SET_MODIFIER)
                    // The title comes from a string resource and is passed to the call below
                    // together with the onClose action held in first.
                    val title = Strings.string(composer, 2131690326)
                    android.support.v4.media.session.b.j(
                        androidx.compose.foundation.layout.a.m(
                            emptyModifier, 0.0f, 0.0f, 0.0f, Dimens.dimension(composer, 2131100155), 7
                        ), title, first as Function0<*>, composer, 0, 0
                    )
                    val loadState = second as LoadState
                    // An ERROR load replaces the whole selection with an error message; any other
                    // progress value, including in-progress, shows GradingSelection.
                    if (loadState.progress == RequestProgress.ERROR) {
                        composerImpl.startReplaceGroup(1164753096)
                        ErrorMessage.show(null, 0L, Strings.string(composer, 2131690328), composer, 0, 3)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startReplaceGroup(1164903477)
                        // Four remembered callbacks follow, each in its own replace group and each
                        // rebuilt only on first composition or when the values it captures change:
                        // onEvent for the forwarder, onAction and onEvent for the relay, onAction
                        // for the event action, and scope and controller for the close action.
                        composerImpl.startReplaceGroup(1700148170)
                        val onEvent = callback
                        val eventChanged = composerImpl.changed(onEvent)
                        var forwarder = composerImpl.rememberedValue()
                        val empty = ComposerValues.EMPTY
                        if (eventChanged || forwarder === empty) {
                            forwarder = EventForwarder(21, onEvent)
                            composerImpl.updateRememberedValue(forwarder)
                        }
                        val onForward = forwarder as Function1<*, *>
                        composerImpl.endGroup(false)
                        composerImpl.startReplaceGroup(1700160502)
                        val onAction = third as Function1<*, *>
                        // Both inputs are checked on every pass because the relay captures both; a
                        // change in either one yields a new EventRelay.
                        val actionChanged = composerImpl.changed(onAction) or composerImpl.changed(onEvent)
                        var relay = composerImpl.rememberedValue()
                        if (actionChanged || relay === empty) {
                            relay = EventRelay(onAction, onEvent, 1)
                            composerImpl.updateRememberedValue(relay)
                        }
                        val onRelay = relay as Function1<*, *>
                        composerImpl.endGroup(false)
                        composerImpl.startReplaceGroup(1700171985)
                        val onActionChanged = composerImpl.changed(onAction)
                        var eventAction = composerImpl.rememberedValue()
                        if (onActionChanged || eventAction === empty) {
                            eventAction = EventAction(10, onAction)
                            composerImpl.updateRememberedValue(eventAction)
                        }
                        val onEventAction = eventAction as Function0<*>
                        composerImpl.endGroup(false)
                        composerImpl.startReplaceGroup(1700176402)
                        val scope = fourth as TaskScope
                        val scopeChanged = composerImpl.changedInstance(scope)
                        val controller = fifth as SheetController
                        val closeChanged = scopeChanged or composerImpl.changed(controller)
                        var closeAction = composerImpl.rememberedValue()
                        if (closeChanged || closeAction === empty) {
                            // The close action captures the task scope and sheet controller, so a
                            // new scope or controller instance produces a new action.
                            closeAction = SheetCloseAction(scope, controller, 1)
                            composerImpl.updateRememberedValue(closeAction)
                        }
                        val onClose = closeAction as Function0<*>
                        composerImpl.endGroup(false)
                        // sixth is the onResult callback from the secondary constructor and is
                        // passed straight through without being remembered.
                        GradingSelection.show(
                            loadState, onForward, onRelay, onEventAction, onClose, sixth as Function1<*, *>, composer, 0
                        )
                        composerImpl.endGroup(false)
                    }
                    // Closes the column node; the error and selection branches each balance their
                    // own replace groups before this.
                    composerImpl.endGroup(true)
                }
                Unit
            }
        }
    }
}
