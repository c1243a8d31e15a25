// Stands for androidx.compose.animation.core.AnimationSpecKt under its short name (q: tween(durationMillis,
// delayMillis, easing), a null easing FastOutSlowInEasing; p: spring(stiffness), its damping ratio and visibility
// threshold defaulted).
package z

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun q(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<Any?> =
        tween(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun p(stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec<Any?> = spring(stiffness = stiffness)
}
