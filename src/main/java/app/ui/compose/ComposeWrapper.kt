/*
 * Re-invokes a composable with the arguments captured when it was first called, for use as a
 * restart callback. p0 is the Composer, p1 is ignored, and kind chooses which composable is
 * called. Changed flags are derived from the stored changed value on each call.
 */
package app.ui.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.crossfade.Crossfades
import app.material.Menus
import app.runtime.lambda.ComposableBlock
import app.ui.item.ItemContent
import java.io.Serializable
import kotlin.jvm.internal.Lambda

/** Restart lambdas that call a composable again with its captured arguments; [kind] selects the target. */
class ComposeWrapper : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Values 0 to 5 select a named branch of invoke, and every other value falls to the
     * Transition-based crossfade.
     */
    @JvmField val kind: Int
    /**
     * These five slots hold the target's arguments, and changed holds the flags from the original
     * call. The constructors place values in slots so that each branch reads the modifier and
     * other arguments from the right ones.
     */
    @JvmField val capture0: Any?
    @JvmField val capture1: Any?
    @JvmField val capture2: Any?
    @JvmField val capture3: Any?
    @JvmField val capture4: Any?
    @JvmField val changed: Int

    /**
     * Stores every capture in the slot of the same name, with the fifth limited to a Serializable.
     */
    constructor(
        capture0: Any?,
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        capture4: Serializable?,
        changed: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture4 = capture4
        this.changed = changed
    }

    /**
     * Puts the modifier into capture2, which is where branches 0, 3, 4 and 5 and the fallback read
     * their Modifier from.
     */
    constructor(
        capture0: Any?,
        modifier: Modifier,
        capture1: Any?,
        capture3: Any?,
        capture4: Function<*>,
        changed: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.capture0 = capture0
        this.capture2 = modifier
        this.capture1 = capture1
        this.capture3 = capture3
        this.capture4 = capture4
        this.changed = changed
    }

    /**
     * Builds the kind-1 dropdown restart. The scroll state goes into capture3 and the modifier
     * into capture2, matching the order in which branch 1 passes them to DropdownContent.
     */
    constructor(
        expandedStates: MutableTransitionState<*>,
        transformOriginState: State<*>,
        scrollState: ScrollState,
        modifier: Modifier,
        content: ComposableBlock,
        changed: Int,
    ) : super(2) {
        kind = 1
        capture0 = expandedStates
        capture1 = transformOriginState
        capture3 = scrollState
        capture2 = modifier
        capture4 = content
        this.changed = changed
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Every branch needs the composer; p1 is never read.
        val composer = p0 as Composer
        when (kind) {
            0 -> {
                // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for this
                // call.
                val chgs = updateChangedFlags(changed or 1)
                ItemComposables.Item(
                    capture0 as ItemModel,
                    capture1 as Function0<*>,
                    capture2 as Modifier,
                    capture3 as ItemConfig,
                    capture4 as ItemContent,
                    composer,
                    chgs
                )
            }
            1 -> {
                val chgs = updateChangedFlags(changed or 1)
                // capture3 (the scroll state) is passed ahead of capture2 (the modifier) to match
                // the DropdownContent parameter order.
                Menus.DropdownContent(
                    capture0 as MutableTransitionState<*>,
                    capture1 as State<*>,
                    capture3 as ScrollState,
                    capture2 as Modifier,
                    capture4 as ComposableBlock,
                    composer,
                    chgs
                )
            }
            2 -> {
                // Instead of calling a named composable, this branch calls the captured block with
                // two optional floats and two optional colors.
                val chgs = updateChangedFlags(changed) or 1
                (capture0 as ComposableBlock).call(
                    capture1 as Float?,
                    capture2 as Color?,
                    capture3 as Color?,
                    capture4 as Float?,
                    composer,
                    chgs
                )
            }
            3 -> {
                val chgs = updateChangedFlags(changed or 1)
                // Four captured functions and the modifier are passed on, with the modifier as the
                // second argument.
                androidx.compose.ui.viewinterop.a.b(
                    capture0 as Function1<*, *>,
                    capture2 as Modifier,
                    capture1 as Function1<*, *>,
                    capture3 as Function1<*, *>,
                    capture4 as Function1<*, *>,
                    composer,
                    chgs
                )
            }
            4 -> {
                val chgs = updateChangedFlags(changed or 1)
                // The captured Transition, enter and exit transitions and the content are passed
                // on, with the modifier as the second argument.
                androidx.compose.animation.a.c(
                    capture0 as Transition<*>,
                    capture2 as Modifier,
                    capture1 as EnterTransition,
                    capture3 as ExitTransition,
                    capture4 as ComposableBlock,
                    composer,
                    chgs
                )
            }
            5 -> {
                val chgs = updateChangedFlags(changed or 1)
                // This crossfade is keyed by an optional Boolean and takes an optional label
                // string.
                Crossfades.crossfade(
                    capture0 as Boolean?,
                    capture2 as Modifier,
                    capture1 as FiniteAnimationSpec<*>,
                    capture3 as String?,
                    capture4 as ComposableBlock,
                    composer,
                    chgs
                )
            }
            else -> {
                val chgs = updateChangedFlags(changed or 1)
                // This overload takes a Transition and a captured function in capture3 instead of
                // a label.
                Crossfades.crossfade(
                    capture0 as Transition<*>,
                    capture2 as Modifier,
                    capture1 as FiniteAnimationSpec<*>,
                    capture3 as Function1<*, *>,
                    capture4 as ComposableBlock,
                    composer,
                    chgs
                )
            }
        }
        // The return value is Unit whichever branch ran.
        return Unit
    }
}
