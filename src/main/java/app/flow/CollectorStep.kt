/*
 * Implements several flow collection steps in one FlowCollector, chosen by kind. The secondary
 * constructors fill source, target and next for kinds 1, 2, 3 and 5, and the other kinds are built
 * with the primary constructor. emit casts those three slots differently for each kind, so every
 * caller must pass the matching types in the matching order. The kinds cover suppressing repeated
 * values, dropping leading values, restarting a launched job for each value, animating a slider to
 * an anchor, emitting inside a given context, and writing UI or view-model state.
 */
package app.flow

import animation.AnimationConfig
import app.compose.animation.SliderBinding
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import flowsupport.EmitBlock
import flowsupport.FlowSupport
import gesture.ProgressEvent
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.auction.ProductDetailState
import app.auction.ProductDetailViewModel
import app.auction.WatchItemState
import swipe.AnchorLookup
import swipe.AnchorSlider
import swipe.DragCancelledException
import swipe.RestartBlock
import threadcontext.ThreadContextSupport
import uistate.MutableFlag
import uistate.MutableFloatValue
import uistate.MutableOfferActionsState

/**
 * The meaning of source, target and next depends entirely on kind, and a slot of the wrong type
 * fails with a ClassCastException inside emit.
 */
class CollectorStep(
    val source: Any?,
    val target: Any?,
    val next: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Kind 1: the matched flag goes to source, the predicate to target and the downstream
     * collector to next.
     */
    constructor(matched: Ref.BooleanRef, collector: FlowCollector<Any?>, predicate: Function2<*, *, *>) :
        this(matched, predicate, collector, 1)

    /**
     * Kind 2: the counter goes to source, the marker to target and the collector to next.
     */
    constructor(count: Ref.IntRef, collector: FlowCollector<Any?>, marker: Any?) :
        this(count, marker, collector, 2)

    /**
     * Kind 3 stores the scope first, so source is the scope and target the job reference, the
     * reverse of the parameter order.
     */
    constructor(running: Ref.ObjectRef<*>, scope: CoroutineScope, body: Function2<*, *, *>) :
        this(scope, running, body, 3)

    /**
     * Kind 5: target holds the context's element count from ThreadContextSupport, and next wraps
     * the collector in an EmitBlock.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, ThreadContextSupport.elementCount(context), EmitBlock(collector, null), 5)

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Forwards a value only when it differs from the last forwarded one. The UNSET marker
            // lets the first value always pass, so 1, 1, 2, 1 emits 1, 2, 1.
            0 -> {
                val lastValue = target as Ref.ObjectRef<Any?>
                val previous = lastValue.element
                if (previous === FlowSupport.UNSET || !EqualityFunction.EQUALS(previous, value)) {
                    lastValue.element = value
                    val collector = next as FlowCollector<Any?>
                    collector.emit(value)
                }
            }
            // Values are dropped while the predicate returns true. The first value for which it
            // returns false sets matched, and that value and every later one pass unchecked.
            1 -> {
                val matched = source as Ref.BooleanRef
                val collector = next as FlowCollector<Any?>
                if (matched.element) {
                    collector.emit(value)
                } else {
                    val predicate = target as suspend (Any?) -> Boolean
                    if (!predicate(value)) {
                        matched.element = true
                        collector.emit(value)
                    }
                }
            }
            // Counts values in the shared IntRef, then picks between handing the value to
            // abortAfterEmit together with the marker in target, or emitting it directly.
            2 -> {
                val ref = source as Ref.IntRef
                ref.element++
                val collector = next as FlowCollector<Any?>
                if (ref.element >= 1) {
                    FlowOperators.abortAfterEmit(collector, value, target)
                } else {
                    collector.emit(value)
                }
            }
            // Cancels the job launched for the previous value with DragCancelledException and
            // joins it before launching the body for the new value, so at most one body runs at a
            // time. UNDISPATCHED starts the new job on the current thread up to its first
            // suspension.
            3 -> {
                val running = target as Ref.ObjectRef<Job?>
                val handle = running.element
                if (handle != null) {
                    handle.cancel(DragCancelledException())
                    handle.join()
                }
                val scope = source as CoroutineScope
                val body = next as Function2<*, *, *>
                running.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = RestartBlock(body, value, scope, null)
                )
            }
            // Map keys are anchor positions and map values are the slider values bound to them.
            4 -> {
                applyClosestValue(value as Map<Float, Any?>)
            }
            5 -> {
                FlowSupport.runUndispatched(source as CoroutineContext, value, target, next as EmitBlock)
            }
            6 -> {
                val b1 = value as ProgressEvent
                val host = source as MutableOfferActionsState
                val offers = host.value as List<*>
                // A progress event sets the flag and copies its progress into the float value only
                // when there is more than one offer; otherwise the event is ignored.
                if (offers.size > 1) {
                    (target as MutableOfferActionsState).value = true
                    (next as MutableFloatValue).setFloat(b1.progress)
                }
            }
            7 -> {
                val response = value as Response<*>
                val item = target as InventoryProduct
                val vm = source as ProductDetailViewModel
                // Each branch retries a compare-and-set on uiState until no concurrent update
                // intervenes in between, so changes made by other coroutines are not overwritten.
                when (response) {
                    is Response.Success<*> -> {
                        while (true) {
                            val old = vm.uiState.value as ProductDetailState
                            val updatedItems = ArrayList(old.items)
                            val index = updatedItems.indexOf(item)
                            if (index != -1) {
                                // The item is found by equality and replaced with a copy whose
                                // watch flag is the Boolean held in next. If the item is absent,
                                // the list stays unchanged but progress still becomes COMPLETE.
                                updatedItems[index] = item.copy(isOnWatchList = this.next as Boolean)
                            }
                            // This local shadows the property, which is why the watch flag above
                            // is read through this.next.
                            val next = old.copy(
                                items = updatedItems,
                                watchItemState = WatchItemState(
                                    watchProgress = RequestProgress.COMPLETE,
                                    itemId = null
                                )
                            )
                            if (vm.uiState.compareAndSet(old, next)) {
                                break
                            }
                        }
                    }
                    is Response.Error -> {
                        while (true) {
                            val old = vm.uiState.value as ProductDetailState
                            val next = old.copy(
                                watchItemState = WatchItemState(
                                    watchProgress = RequestProgress.ERROR,
                                    itemId = null
                                )
                            )
                            if (vm.uiState.compareAndSet(old, next)) {
                                break
                            }
                        }
                    }
                    is Response.Loading -> {
                        // Only Loading keeps the item's id; COMPLETE and ERROR both clear it to
                        // null.
                        while (true) {
                            val old = vm.uiState.value as ProductDetailState
                            val next = old.copy(
                                watchItemState = WatchItemState(
                                    watchProgress = RequestProgress.IN_PROGRESS,
                                    itemId = item.itemId
                                )
                            )
                            if (vm.uiState.compareAndSet(old, next)) {
                                break
                            }
                        }
                    }
                }
            }
            else -> {
                // A true value evaluates the predicate held in next's state against the slider's
                // current range value and its state value; a false value always stores false.
                val result = if (value as Boolean) {
                    val predicate = (next as MutableOfferActionsState).value as (Any?, Any?) -> Boolean
                    val binding = target as SliderBinding
                    predicate(binding.range.current(), binding.state.value)
                } else {
                    false
                }
                (source as MutableFlag).value = result
            }
        }
    }

    /**
     * Animates the slider to the anchor that AnchorLookup finds for source, and throws if there is
     * none. The finally block runs even when the lookup throws or the animation is cancelled. It
     * sets the current value to the first map value, in map order, whose anchor lies within 0.5 of
     * the final offset, and keeps the old value when none does. For example, with anchors 0f and
     * 100f and an offset of 0.3f, the value for 0f is chosen.
     */
    suspend fun applyClosestValue(map: Map<Float, Any?>) {
        try {
            val anchor = AnchorLookup.anchorFor(source, map) ?: throw IllegalArgumentException(
                "The target value must have an associated anchor."
            )
            (target as AnchorSlider).animateTo(anchor, next as AnimationConfig)
        } finally {
            val slider = target as AnchorSlider
            val currentPosition = slider.offset.floatValue()

            val valuesNearPosition = map
                .filter { (anchorPos, _) ->
                    // filter for any anchor within threshold distance
                    abs(anchorPos - currentPosition) < 0.5f
                }
                .values

            val newValue = valuesNearPosition
                .firstOrNull()
            slider.updateCurrentValue(newValue ?: slider.currentValueState.value)
        }
    }
}
