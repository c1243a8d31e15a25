// Stands for androidx.compose.animation.EnterExitTransitionKt under its short name (c: slideInVertically(spec,
// initialOffsetY), a: fadeIn(spec), d: shrinkVertically(spec), b: fadeOut(spec); a set bit of defaults keeps that
// parameter's default), with EnterTransition and ExitTransition held as Enter and Exit (a: plus).
package y

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object x_2 {
    class Enter(@JvmField val transition: EnterTransition) {
        fun a(other: Enter) = Enter(transition + other.transition)
    }

    class Exit(@JvmField val transition: ExitTransition) {
        fun a(other: Exit) = Exit(transition + other.transition)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(spec: FiniteAnimationSpec<*>, initialOffsetY: Function1<*, *>): Enter =
        Enter(slideInVertically(spec as FiniteAnimationSpec<IntOffset>, initialOffsetY as (Int) -> Int))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(spec: FiniteAnimationSpec<*>?, defaults: Int): Enter =
        Enter(fadeIn(if (spec == null || defaults and 1 != 0) spring() else spec as FiniteAnimationSpec<Float>))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(spec: FiniteAnimationSpec<*>): Exit = Exit(shrinkVertically(spec as FiniteAnimationSpec<IntSize>))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(spec: FiniteAnimationSpec<*>?, defaults: Int): Exit =
        Exit(fadeOut(if (spec == null || defaults and 1 != 0) spring() else spec as FiniteAnimationSpec<Float>))
}
