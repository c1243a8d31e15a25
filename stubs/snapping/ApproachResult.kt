// Stand-in for the short library name snapping.ApproachResult: Compose's snapping AnimationResult (internal there),
// the offset left to scroll and the animation state reached.
package snapping

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

class ApproachResult(val remainingOffset: Float, val currentAnimationState: AnimationState<Float, AnimationVector1D>)
