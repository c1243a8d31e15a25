/*
 * Runs one of nine small two-argument bodies chosen by the integer kind, using up to three values
 * captured at construction. Kinds 0, 3, 4, 5 and 7 are composable bodies: p0 is a Composer and p1
 * a changed-flags integer, and each either emits UI or calls skipToGroupEnd. Kinds 1 and 6 take
 * floats: one forwards a scroll step, the other computes a swipe threshold. Kind 2 turns Density
 * and Constraints into grid slot sizes and positions. Any other kind launches a settle coroutine.
 */
package app.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.collections.MapValues
import app.coroutine.CoroutineExtensions
import app.coroutine.CoroutineScope
import app.foundation.FoundationLambda
import app.foundation.scroll.ScrollModifiers
import app.gesture.GestureTarget
import app.material.BorderDrawLambda
import app.material.ContentColors
import app.material.MaterialLambda
import app.material.Menus
import app.material.OutlinedFieldDefaults
import app.material.SwipeThreshold
import app.motion.AnimatedState
import app.outlined.GroupOutlines
import app.outlined.keys.KeyHashUpdates
import app.runtime.lambda.ComposableBlock
import app.runtime.lambda.ComposableLambdas
import app.scrolling.LogicScrollScope
import app.scrolling.ScrollLogic
import app.settle.SettleBlock
import app.swipe.ThresholdMath
import app.ui.item.ItemContent
import app.ui.slot.SlotLayouts
import app.ui.slot.SlotParams
import app.ui.slot.SlotSpec
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Several two-argument lambda bodies in one class; [kind] selects which body runs. */
class ComposableLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Picks the branch of invoke. Values 0 to 7 have their own branches and every other value
     * falls to the coroutine-launch branch; the second constructor fixes it at 5.
     */
    @JvmField val kind: Int
    /**
     * The meaning of capture0 to capture2 depends on kind, and each branch casts them to the types
     * it expects, so a kind paired with the wrong captures fails with ClassCastException when
     * invoked, not when constructed.
     */
    @JvmField val capture0: Any?
    @JvmField val capture1: Any?
    @JvmField val capture2: Any?

    constructor(capture0: Any?, capture1: Any?, capture2: Any?, kind: Int) : super(2) {
        // Fields are assigned as given; the caller is responsible for matching the captures to
        // kind.
        this.kind = kind
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
    }

    /**
     * Builds the kind-5 scrolling column. The scroll state goes into capture0 and the modifier
     * into capture1, the reverse of the parameter order, because branch 5 reads them from those
     * slots.
     */
    constructor(modifier: Modifier, scrollState: ScrollState, content: ComposableBlock) : super(2) {
        kind = 5
        capture1 = modifier
        capture0 = scrollState
        capture2 = content
    }

    /**
     * Branches 2 and 6 return a computed value (LazyGridSlots or the threshold result); every
     * other branch returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p0 as Composer
                // When the low two bits of p1 equal 2 and the composer is skipping, the body is
                // not run and skipToGroupEnd keeps the slot table consistent; otherwise the item
                // frame is emitted.
                if (((p1 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val content = capture2 as ItemContent
                    val config = capture0 as ItemConfig
                    val block = ComposableLambdas.rememberLambda(1156688164, FoundationLambda(content, 1, config), composer)
                    // The frame gets the config, the captured modifier and a block built by
                    // rememberLambda from the content and config.
                    ItemComposables.ItemFrame(config, capture1 as Modifier, block, composer, 384)
                } else { composer.skipToGroupEnd() }
                Unit
            }
            1 -> {
                // p0 is a running total and previous holds how much has been consumed so far, so
                // only the difference is dispatched. For example, with previous 10 and delta 25,
                // offsetY is 15; if 12 is consumed, previous becomes 22, and a later delta of 30
                // dispatches 8.
                val delta = (p0 as Number).toFloat()
                val previous = capture0 as Ref.FloatRef
                val offsetY = delta - previous.element
                val logic = capture1 as ScrollLogic
                val offset = logic.toOffset(logic.reverseIfNeeded(offsetY))
                val target = (capture2 as LogicScrollScope).scrollingLogic
                // The consumed amount goes back through reverseIfNeeded, the same call applied to
                // the outgoing offset, before it is added to previous.
                val consumed = logic.reverseIfNeeded(logic.toFloat(ScrollLogic.dispatchScroll(target, target.source, offset, 1)))
                // Adding only what was consumed means any unconsumed part of the step is offered
                // again on the next call.
                previous.element += consumed
                Unit
            }
            2 -> {
                val density = p0 as Density
                val constraints = p1 as Constraints
                // Cell sizes are derived from maxWidth, so an unbounded width cannot be split into
                // columns and is rejected.
                require(constraints.maxWidth != Int.MAX_VALUE) { "LazyVerticalGrid's width should be bound by parent." }
                // The direction is fixed to Ltr here, so start padding and arranged positions are
                // computed left to right whatever the actual layout direction is.
                val layoutDirection = LayoutDirection.Ltr
                val contentPadding = capture0 as PaddingValues
                val startPadding = contentPadding.calculateStartPadding(layoutDirection)
                val horizontalPadding = contentPadding.calculateEndPadding(layoutDirection) + startPadding
                // Start and end padding are summed in Dp and rounded once. For example, 16 dp on
                // each side at density 2 gives 64 px, so a maxWidth of 1000 leaves 936 px for
                // cells.
                val gridWidthWithoutPaddings = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
                val arrangement = capture2 as Arrangement.Horizontal
                val mainAxisSpacingPx = with(density) { arrangement.spacing.roundToPx() }
                val sizes = with(capture1 as GridCells) {
                    density.calculateCrossAxisCellSizes(gridWidthWithoutPaddings, mainAxisSpacingPx)
                }.toIntArray()
                // arrange writes each cell's offset into this array in place, one entry per cell
                // size.
                val positions = IntArray(sizes.size)
                with(arrangement) { density.arrange(gridWidthWithoutPaddings, sizes, layoutDirection, positions) }
                LazyGridSlots(sizes, positions)
            }
            3 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 3) != 2 || !composer.skipping) {
                    val spec = capture0 as SlotSpec
                    val content = capture2 as ComposableBlock
                    SlotLayouts.SlotHost(spec, capture1 as SlotParams, content, composer, 0)
                } else { composer.skipToGroupEnd() }
                Unit
            }
            4 -> {
                val composer = p0 as Composer
                // This branch tests the bits of mask 11 rather than 3 before deciding whether to
                // skip.
                if (((p1 as Number).toInt() and 11) != 2 || !composer.skipping) {
                    // The color is read from the captured State during composition, so a change to
                    // that state causes this branch to recompose with the new provided color.
                    val provided = ContentColors.localColor.provides((capture0 as State<*>).value as Color)
                    val padding = capture1 as PaddingValues
                    val content = capture2 as Function3<*, *, *, *>
                    // Content built from the padding and the captured three-argument function runs
                    // inside the provider, so it sees the provided color.
                    CompositionLocalProvider(
                        provided,
                        ComposableLambdas.createLambda(composer, -1699085201, MaterialLambda(padding, content, 1)),
                        composer,
                        56
                    )
                } else { composer.skipToGroupEnd() }
                Unit
            }
            5 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) != 2 || !composer.skipping) {
                    val verticalPadding = Menus.menuVerticalPadding
                    // The captured modifier is wrapped with the menu vertical padding, then made
                    // vertically scrollable with the captured ScrollState.
                    val modifier = ScrollModifiers.verticalScroll(
                        androidx.compose.foundation.layout.a.o(
                            androidx.compose.foundation.layout.a.l(capture1 as Modifier, 0.0f, verticalPadding, 1), 2
                        ),
                        capture0 as ScrollState,
                        false,
                        14
                    )
                    // From here on the code inlines a Column: a measure policy with top
                    // arrangement and start alignment, then a layout node. Groups opened here must
                    // be closed in the same order by closeGroups below.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materialized = materializerOf(modifier)
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Both updaters apply to the node just created or reused, so they must come
                    // after createNode or useNode.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on insert, or when the remembered hash differs from
                    // the current compound key hash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdates.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    // The materialized modifier is applied before the content runs, so the
                    // children called with ColumnScopeInstance attach under this node.
                    GroupOutlines.materialize(0, materialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    (capture2 as ComposableBlock).call(ColumnScopeInstance, composer, 6)
                    // Closes the node and the groups opened above; this must stay paired with the
                    // start calls.
                    GroupOutlines.closeGroups(composer, false, true, false, false)
                } else { composer.skipToGroupEnd() }
                Unit
            }
            6 -> {
                val from = (p0 as Number).toFloat()
                val to = (p1 as Number).toFloat()
                // Both ends of the swipe are looked up in the captured map, and the captured
                // two-argument function chooses a SwipeThreshold for that pair.
                val fromValue = MapValues.lookup(from, capture0 as Map<*, *>)
                val toValue = MapValues.lookup(to, capture0 as Map<*, *>)
                val threshold = (capture1 as (Any?, Any?) -> Any?).invoke(fromValue, toValue) as SwipeThreshold
                // The threshold value is combined with the raw from and to floats, not with the
                // looked-up values.
                ThresholdMath.computeThreshold(from, to, threshold.value)
            }
            7 -> {
                val composer = p0 as Composer
                if (((p1 as Number).toInt() and 11) != 2 || !composer.skipping) {
                    // A Box is built whose modifier draws the border from the current label size
                    // and the captured padding.
                    val borderModifier = androidx.compose.ui.layout.a.c("border")
                    // Reading the State here ties recomposition of this branch to changes in the
                    // label size.
                    val labelSize = (capture0 as State<*>).value as Size
                    val borderWidth = OutlinedFieldDefaults.borderWidth
                    val padding = capture1 as PaddingValues
                    val modifier = androidx.compose.ui.draw.a.c(borderModifier, BorderDrawLambda(1, labelSize, padding))
                    composer.startReplaceableGroup(733328855)
                    // The box measure policy uses a top-start alignment; the node sequence that
                    // follows mirrors the one in branch 5.
                    val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, true, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materialized = materializerOf(modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        KeyHashUpdates.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    GroupOutlines.materialize(0, materialized, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // The optional content is wrapped in its own group. When capture2 is null, the
                    // call is skipped but the group is still opened and closed.
                    composer.startReplaceableGroup(1661575907)
                    @Suppress("UNCHECKED_CAST")
                    (capture2 as Function2<Composer, Int, Any?>?)?.invoke(composer, 0)
                    GroupOutlines.closeGroups(composer, false, false, true, false)
                    // Closes the group opened just before the content, after closeGroups has
                    // finished the node.
                    composer.endReplaceableGroup()
                } else { composer.skipToGroupEnd() }
                Unit
            }
            else -> {
                // Fallback for every kind not handled above: p0 is the target value and p1 is
                // ignored.
                val target = (p0 as Number).toFloat()
                val gestureTarget = capture2 as GestureTarget
                val animatedState = capture1 as AnimatedState
                val block = SettleBlock(target, animatedState, gestureTarget, null)
                // The settle block captures the target, animated state and gesture target, and is
                // launched on the captured scope, so invoke returns before the settle finishes.
                CoroutineExtensions.launch(capture0 as CoroutineScope, null, null, block, 3)
                Unit
            }
        }
    }
}
