// Stands for androidx.compose.animation.core.AnimationSpecKt under a shortened package (tween: tween(durationMillis,
// delayMillis, easing) with its defaults mask; a null easing is FastOutSlowInEasing).
package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object AnimationSpecs {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)
}
