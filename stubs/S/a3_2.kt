// Stand-in for the short library name S.a3_2: Compose material's androidx.compose.material.SwipeableState;
// e is its offset (State<Float>); swipeable is Modifier.swipeable for S.s0_2.H (Java can't call its mangled name).
package S

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.swipeable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
open class a3_2(
    initialValue: Any?,
    animationSpec: AnimationSpec<Float>,
    confirmStateChange: (Any?) -> Boolean,
) : SwipeableState<Any?>(initialValue, animationSpec, confirmStateChange) {

    val e: State<Float>
        get() = offset

    companion object {
        /**
         * No interaction source or velocity threshold can be passed. The sixth argument is always
         * null and the velocity threshold stays at the library's default.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun swipeable(
            modifier: Modifier,
            state: a3_2,
            anchors: Map<Float, Any?>,
            orientation: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean,
            thresholds: Function2<*, *, *>,
            resistance: ResistanceConfig?,
        ): Modifier = modifier.swipeable(
            state,
            anchors,
            orientation,
            enabled,
            reverseDirection,
            null,
            thresholds as (Any?, Any?) -> ThresholdConfig,
            resistance ?: SwipeableDefaults.resistanceConfig(anchors.keys),
        )
    }
}
