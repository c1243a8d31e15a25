// Stand-in for the short library name S.a3_2: Compose material's androidx.compose.material.SwipeableState;
// e is its offset (State<Float>).
package S

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.State

@OptIn(ExperimentalMaterialApi::class)
open class a3_2(
    initialValue: Any?,
    animationSpec: AnimationSpec<Float>,
    confirmStateChange: (Any?) -> Boolean,
) : SwipeableState<Any?>(initialValue, animationSpec, confirmStateChange) {

    val e: State<Float>
        get() = offset
}
