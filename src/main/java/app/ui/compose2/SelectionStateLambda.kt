/*
 * Builds one of three composable results, chosen by kind. Kinds 0 and 1 return a selection
 * modifier built from the stored selected flag, enabled flag, role and callback. Any other kind
 * returns a color that is passed through Y.d_2.R. The two constructors fill the same four fields
 * with different meanings, so what a field holds depends on kind. Kinds 0 and 1 ignore the first
 * invoke argument, while the color branch reads it as the input phase.
 */
package app.ui.compose2

import A.O_2
import A.l0_2
import E.l_2
import Lb.n_2
import Q0.g_2
import S.l1_2
import S.v0_2
import Y.q_2
import r0.t_2
import kotlin.jvm.internal.Lambda

class SelectionStateLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 and 1 choose the two selection builders, and any other value runs the color branch, which
     * expects the fields set by the second constructor.
     */
    val kind: Int
    /**
     * Holds the nullable role for kinds 0 and 1, or the v0_2 color set for the color branch.
     */
    val roleOrColors: Any?
    val selectedOrEnabled: Boolean
    /**
     * The enabled flag for kinds 0 and 1, or isError for the color branch.
     */
    val enabledOrError: Boolean
    /**
     * A no-argument callback for kind 0, a Boolean-taking callback for kind 1, or the l_2
     * interaction source for the color branch.
     */
    val actionOrSource: Any?

    constructor(selected: Boolean, enabled: Boolean, role: g_2?, onClick: Function<*>, kind: Int) : super(3) {
        this.kind = kind
        selectedOrEnabled = selected
        enabledOrError = enabled
        roleOrColors = role
        actionOrSource = onClick
    }

    /**
     * Always sets kind 2, so an instance made here takes the color path.
     */
    constructor(colors: v0_2, enabled: Boolean, isError: Boolean, interactionSource: l_2) : super(3) {
        kind = 2
        roleOrColors = colors
        selectedOrEnabled = enabled
        enabledOrError = isError
        actionOrSource = interactionSource
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, composerArg: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as q_2
                composer.X(-2124609672)
                // When this indication is an O_2, no interaction source is passed on; otherwise
                // one comes from composer.N().
                val indication = composer.l(androidx.compose.foundation.d_2.a_2) as l0_2
                val interactionSource: l_2?
                if (indication is O_2) {
                    composer.X(-1412264498)
                    composer.r(false)
                    interactionSource = null
                } else {
                    composer.X(-1412156525)
                    val remembered = composer.N()
                    // The value is compared by identity with Y.l_2.a, and only then is it replaced
                    // by A.o_2.i(composer).
                    interactionSource = (if (remembered === Y.l_2.a) A.o_2.i(composer) else remembered) as l_2
                    composer.r(false)
                }
                val modifier = androidx.compose.foundation.selection.b.a(
                    k0.m.a,
                    selectedOrEnabled,
                    interactionSource,
                    indication,
                    enabledOrError,
                    roleOrColors as g_2?,
                    actionOrSource as () -> Unit,
                )
                // Every X or Y call on this path is matched by exactly one r(false), so adding a
                // branch needs both.
                composer.r(false)
                return modifier
            }
            1 -> {
                val composer = composerArg as q_2
                composer.X(290332169)
                val indication = composer.l(androidx.compose.foundation.d_2.a_2) as l0_2
                val interactionSource: l_2?
                if (indication is O_2) {
                    composer.X(-2130154122)
                    composer.r(false)
                    interactionSource = null
                } else {
                    composer.X(-2130046149)
                    val remembered = composer.N()
                    interactionSource = (if (remembered === Y.l_2.a) A.o_2.i(composer) else remembered) as l_2
                    composer.r(false)
                }
                // Unlike kind 0, no leading k0.m.a argument is passed, and the callback receives a
                // Boolean.
                val modifier = androidx.compose.foundation.selection.b.b(
                    selectedOrEnabled,
                    interactionSource,
                    indication,
                    enabledOrError,
                    roleOrColors as g_2?,
                    actionOrSource as (Boolean) -> Unit,
                )
                composer.r(false)
                return modifier
            }
            else -> {
                // Picks the color for the current input phase, enabled, error and focus state.
                val phase = input as l1_2
                val composer = composerArg as q_2
                composer.Y(697243846)
                // In the UnfocusedEmpty phase the error color is skipped even when isError is
                // true, so with enabled true the result becomes p or q depending on focus.
                val showError = if (phase == l1_2.UnfocusedEmpty) false else enabledOrError
                val colors = roleOrColors as v0_2
                composer.Y(727091888)
                val focused = n_2.i(actionOrSource as l_2, composer, 0)
                // The priority is fixed: disabled gives r whatever the error or focus, then error
                // gives s, then focused gives p, and otherwise q.
                val color = if (!selectedOrEnabled) {
                    colors.r
                } else if (showError) {
                    colors.s
                } else if (focused.value as Boolean) {
                    colors.p
                } else {
                    colors.q
                }
                val animated = Y.d_2.R(t_2(color), composer)
                composer.r(false)
                // The animated value is unwrapped through .a and wrapped again in a new t_2 before
                // it is returned.
                val value = (animated.value as t_2).a
                composer.r(false)
                return t_2(value)
            }
        }
    }
}
