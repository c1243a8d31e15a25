// Stand-in for the short library name snapping.FlingApproach: Compose's snap fling ApproachAnimation (internal there).
package snapping

import androidx.compose.foundation.gestures.ScrollScope

interface FlingApproach {
    suspend fun approach(scope: ScrollScope, offset: Float, velocity: Float, onAnimationStep: StepListener): ApproachResult
}
