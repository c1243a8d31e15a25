/*
 * Holds up to four captured values and, when invoked, runs one of four composable bodies chosen by
 * caseIndex. Each body reads its captures in a fixed slot order. Bodies 0 and 1 fill a column
 * scope. Body 0 emits one dropdown item per issue option. Body 1 builds three remembered callbacks
 * for the selected saved search and passes them to a single call. Bodies 2 and 3 are text-field
 * decoration lambdas that receive the inner text field; body 3 also emits its own column and row
 * layout nodes around a "$" prefix. Every body first checks the changed flags so the composer can
 * skip it when its inputs are unchanged.
 */
package app.ui.actions

import animation.AnimationSpecs
import animation.FloatAnimations
import app.actions.LambdaDispatcher
import app.actions.SearchActionLambda
import com.galvatia.checkoutmycollectibles.following.model.Follow
import com.galvatia.checkoutmycollectibles.reportaproblem.model.IssueOption
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.launchdarkly.sdk.android.D_2
import composablelambda.ComposableLambdas
import composeutil.ComposerHashes
import content.ContentLambda
import coroutines.CoroutineScope
import dimens.DimensionResources
import follow.FollowType
import followitem.FollowItems
import icons.IconVectors
import interaction.InteractionSource
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScope
import layout.PaddingValuesImpl
import layout.RowPolicies
import layout.RowScopeInstance
import layout.Spacers
import material.IconComposables
import material.MenuItems
import material.SheetState
import material.TextFieldColors
import material.TextFieldStyles
import material.Texts
import material.Typography
import material.TypographyLocals
import modifier.Alignments
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import node.NodeSetters
import placeholder.TextStyleLambda
import resources.StringResources
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State
import runtime.Updater
import app.savedsearch.ui.LaunchSearchAction
import snapshot.StateMap
import strings.StringJoins
import text.TextStyle
import textinput.VisualTransformations
import visibility.VisibilityScope

/**
 * Composable content lambdas; [caseIndex] selects which body [invoke] runs.
 */
class ComposeLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Puts the arguments into the slots that body 3 reads: captured1 is the interaction source,
     * captured2 the colors, captured3 the value state and captured4 the text style. Note that this
     * swaps the order of the last two parameters, so callers must not assume that slot order
     * matches parameter order.
     */
    constructor(
        interactionSource: InteractionSource,
        colors: TextFieldColors,
        textStyle: TextStyle,
        valueState: MutableState<*>,
    ) : this(interactionSource, colors, valueState, textStyle, 3)

    /**
     * Puts the arguments into the slots that body 1 reads: the coroutine scope goes in captured1,
     * the callback in captured2, the selected-search state in captured3 and the sheet state in
     * captured4. Changing this order without changing body 1 would make its casts fail at runtime.
     */
    constructor(
        selectedSavedSearch: MutableState<*>,
        onSavedSearch: Function1<*, *>,
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
    ) : this(coroutineScope, onSavedSearch, selectedSavedSearch, sheetState, 1)

    /**
     * p1 is the scope or inner text field, p2 the composer and p3 the changed-flag bits as a
     * number. The captures are cast to concrete types inside each branch, so a slot holding the
     * wrong type fails with a ClassCastException only when that branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {

            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()

                // The body is skipped only when the masked flag bits equal 16 and the composer
                // reports it can skip. Otherwise the items are emitted again.
                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).canSkip()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // A null list emits nothing, and an empty list likewise emits no items.
                    val issueOptions = captured1 as List<IssueOption>?
                    if (issueOptions != null) {
                        for (option in issueOptions) {
                            val composerImpl = composer as ComposerImpl
                            // Each loop pass opens its own replace group, so the remembered click
                            // action lives in a separate slot for every option.
                            composerImpl.startReplaceGroup(-102725069)
                            val optionChanged = composerImpl.changed(option)
                            val onIssueClicked = captured2 as Function1<*, *>
                            val changed = optionChanged or composerImpl.changed(onIssueClicked)
                            var clickAction = composerImpl.rememberedValue()
                            // The click action is rebuilt when the option or the callback changed,
                            // or on first composition when the slot still holds the empty marker.
                            // Otherwise the instance from the earlier pass is reused.
                            if (changed || clickAction === ComposerDefaults.empty) {
                                clickAction = ActionLambda(
                                    option,
                                    onIssueClicked,
                                    captured3 as MutableState<*>,
                                    captured4 as MutableState<*>
                                )
                                composerImpl.updateRememberedValue(clickAction)
                            }
                            val onClick = clickAction as Function0<*>
                            // The group must close before the menu item is emitted, so the item's
                            // own groups are not nested inside the remember group.
                            composerImpl.end(false)
                            MenuItems.dropdownMenuItem(
                                onClick, null, false, null, null,
                                ComposableLambdas.composableLambda(-201340811, ContentLambda(1, option), composerImpl),
                                composerImpl, 196608
                            )
                        }
                    }
                }
            }

            1 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()

                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).canSkip()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The state is read during composition, so a change to the selected search
                    // recomposes this body. While it is null, nothing is emitted.
                    val savedSearch = (captured3 as MutableState<*>).value as SavedSearch?
                    if (savedSearch != null) {
                        val composerImpl = composer as ComposerImpl
                        // The three callbacks below are remembered in three separate replace
                        // groups. Each group compares only the inputs its own callback captures.
                        composerImpl.startReplaceGroup(-1777021613)
                        val onSavedSearch = captured2 as Function1<*, *>
                        val searchChanged = composerImpl.changed(onSavedSearch) or composerImpl.changedInstance(savedSearch)
                        val coroutineScope = captured1 as CoroutineScope
                        val scopeChanged = searchChanged or composerImpl.changedInstance(coroutineScope)
                        val sheetState = captured4 as SheetState
                        val sheetChanged = scopeChanged or composerImpl.changedInstance(sheetState)
                        var cancelAction = composerImpl.rememberedValue()
                        val empty = ComposerDefaults.empty
                        // The cancel action depends on all four inputs (callback, saved search,
                        // scope and sheet state), so a change to any one of them rebuilds it.
                        if (sheetChanged || cancelAction === empty) {
                            cancelAction = ActionLambda(onSavedSearch, savedSearch, coroutineScope, sheetState)
                            composerImpl.updateRememberedValue(cancelAction)
                        }
                        val onSavedSearchCancelled = cancelAction as Function0<*>
                        composerImpl.end(false)

                        composerImpl.startReplaceGroup(-1777013445)
                        val deleteChanged = composerImpl.changed(onSavedSearch) or composerImpl.changedInstance(savedSearch)
                        var deleteAction = composerImpl.rememberedValue()
                        // The delete action captures only the saved search and the callback, so
                        // changes to the scope or sheet state leave it cached.
                        if (deleteChanged || deleteAction === empty) {
                            deleteAction = LambdaDispatcher(5, savedSearch, onSavedSearch)
                            composerImpl.updateRememberedValue(deleteAction)
                        }
                        val onSearchDeleted = deleteAction as Function1<*, *>
                        composerImpl.end(false)

                        composerImpl.startReplaceGroup(-1777027190)
                        // The launch action captures only the sheet state and the scope, so a new
                        // saved search or callback keeps the cached instance.
                        val launchChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(sheetState)
                        var launchAction = composerImpl.rememberedValue()
                        if (launchChanged || launchAction === empty) {
                            launchAction = LaunchSearchAction(1, sheetState, coroutineScope)
                            composerImpl.updateRememberedValue(launchAction)
                        }
                        val onLaunchSearch = launchAction as Function0<*>
                        composerImpl.end(false)

                        D_2.g(savedSearch, onSavedSearchCancelled, onSearchDeleted, onLaunchSearch, composerImpl, 0)
                    }
                }
            }

            2 -> {
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()

                // When the caller left the bits for innerTextField unset (bits 1 and 2 both zero),
                // they are filled by comparing the instance: 4 means it changed and 2 means it is
                // the same.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                // For example, with incoming flags 16 and an unchanged inner field, the flags
                // become 18, and 18 and 0x13 equals 18, so the body may skip. With incoming flags
                // 0, they become 2, which does not match, so the body runs.
                if ((changedFlags and 0x13) == 18 && (composer as ComposerImpl).canSkip()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val textFieldStyles = TextFieldStyles.instance
                    val visualTransformation = VisualTransformations.none
                    val contentPadding = androidx.compose.foundation.layout.a.a(0.0f, 0, 1)
                    // The same captured text style drives both the placeholder and the
                    // leading-icon lambdas. They differ only in the index passed to
                    // TextStyleLambda.
                    val textStyle = captured4 as TextStyle
                    val placeholder = ComposableLambdas.composableLambda(-960933060, TextStyleLambda(textStyle, 0), composer)
                    val leadingIcon = ComposableLambdas.composableLambda(-383737347, TextStyleLambda(textStyle, 1), composer)
                    val colors = captured3 as TextFieldColors
                    // Shifting the flags left by 3 and masking with 0x70 moves the innerTextField
                    // bits into the slot of the second argument. For example, 4 becomes 32.
                    textFieldStyles.decorationBox(
                        captured1 as String?, innerTextField, true, true, visualTransformation,
                        captured2 as InteractionSource, false, null, placeholder, leadingIcon, null, colors,
                        contentPadding, composer, changedFlags shl 3 and 0x70 or 0x36db6d80, 3462, 0
                    )
                }
            }

            3 -> {
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()

                // These flag checks match body 2: unknown bits are resolved by instance
                // comparison, and skipping needs the masked value to equal 18.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                if ((changedFlags and 0x13) == 18 && (composer as ComposerImpl).canSkip()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.instance
                    val fillModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 6)
                    val composerImpl = composer as ComposerImpl
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(composer, fillModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // This is the emit sequence for the column node. The node is created when the
                    // composer is inserting and reused otherwise. After that, the measure policy,
                    // locals, key hash and modifier are applied, in that order.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updater.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Updater.update(composer, columnLocals, setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, so unchanged recompositions skip that setter.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposerHashes.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    Updater.update(composer, columnModifier, setModifier)

                    val textFieldStyles = TextFieldStyles.instance
                    val colors = captured2 as TextFieldColors
                    val interactionSource = captured1 as InteractionSource
                    // The indicator line is drawn under the row rather than by the decoration box.
                    // It is built from the same interaction source and colors that are passed to
                    // the decoration box below.
                    val indicatorModifier = TextFieldStyles.indicatorLine(modifier, true, false, interactionSource, colors)
                    // Children are spaced by a dimension resource and centred vertically. The row
                    // is emitted as a child of the open column node.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.spacedBy(DimensionResources.dimension(composer, 2131100156)),
                        Alignments.centerVertically, composer, 48
                    )
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(composer, indicatorModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.update(composer, rowPolicy, setMeasurePolicy)
                    Updater.update(composer, rowLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposerHashes.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    Updater.update(composer, rowModifier, setModifier)

                    val textStyle = captured4 as TextStyle
                    // A literal "$" is drawn before the field, in the captured text style.
                    Texts.text(
                        "\$", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 6, 0, 65534
                    )
                    // The shown value comes from the captured state at composition time, not from
                    // a captured string as in body 2.
                    val value = (captured3 as MutableState<*>).value as String?
                    val visualTransformation = VisualTransformations.none
                    val noPadding = 0f
                    // All four paddings are zero, so the field content sits flush against the "$"
                    // prefix in the row.
                    val contentPadding = PaddingValuesImpl(noPadding, noPadding, noPadding, noPadding)
                    textFieldStyles.decorationBox(
                        value, innerTextField, true, true, visualTransformation, interactionSource, false, null,
                        ComposableLambdas.composableLambda(-1034098159, TextStyleLambda(textStyle, 2), composer),
                        null, null, colors, contentPadding, composer,
                        changedFlags shl 3 and 0x70 or 0x61b6d80, 3456, 1664
                    )
                    // The first end closes the row node and the second closes the column node.
                    // Dropping or reordering them would leave the node tree unbalanced.
                    composerImpl.end(true)
                    composerImpl.end(true)
                }
            }

        }
        // Every branch returns Unit. An index outside 0..3 runs no body and still returns Unit.
        return Unit
    }
}
