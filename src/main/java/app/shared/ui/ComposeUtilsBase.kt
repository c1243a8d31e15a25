/*
 * Draws a pulsing three-dot loading indicator. LoadingDots gives each dot its own remembered alpha
 * and a coroutine that animates that alpha, with each dot's start staggered. On every composition
 * it reads the three current alphas and lays them out in a row. Each dot is drawn by
 * ColoredDivider as a tinted box clipped to a circle. The abstract class declares no members of
 * its own; the drawing helpers live in its companion.
 */
package app.shared.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import java.util.ArrayList
import kotlinx.coroutines.delay

// The members of ComposeUtils (ComposeUtils.kt, out of the build: the build merged library helpers into it) that built code
// uses, moved here with their lines: the class itself, which the workflow's events and states extend, and LoadingDots.
abstract class ComposeUtils {
    companion object {
        @Composable
        fun ColoredDivider(color: Color, modifier: Modifier) {
            // The clip to CircleShape gives the dot its round outline, so painting the background
            // as a rectangle still shows a circle; the dot's size comes entirely from the caller's
            // modifier.
            Box(
                modifier = modifier
                    .clip(CircleShape)
                    .background(color, RectangleShape)
            )
        }

        /**
         * The default tint is read from a composition local at the call site, so dots drawn
         * without an explicit tint follow whatever value that local provides.
         */
        @Composable
        fun LoadingDots(
            modifier: Modifier = Modifier,
            tint: Color = Color(S.e0_2.a.current.e().toULong()),
        ) {
            // The same 12 dp serves as the gap between dots and as each dot's width and height.
            val spacing = 12.dp
            val alphas = ArrayList<Float>(3)
            for (index in 0 until 3) {
                // The loop always runs exactly three times in the same order, so each dot keeps
                // its own remember slot and LaunchedEffect across recompositions.
                val alpha = remember { mutableFloatStateOf(0f) }
                // Keyed on Unit, the effect starts once when the indicator enters composition and
                // is not restarted on recomposition; it is cancelled when the indicator leaves.
                LaunchedEffect(Unit) {
                    // Each dot starts its pulse a little later than the previous one
                    delay(index * 150L)
                    // Each dot fades 0 to 1 and back indefinitely with the default tween; dot 2,
                    // for example, begins 300 ms after the indicator appears.
                    animate(
                        initialValue = 0f,
                        targetValue = 1f,
                        animationSpec = infiniteRepeatable(tween(), RepeatMode.Reverse),
                    ) { value, _ ->
                        alpha.floatValue = value
                    }
                }
                // Reading floatValue during composition makes each animation frame recompose this
                // function, which builds a fresh alphas list holding the latest values.
                alphas.add(alpha.floatValue)
            }

            // The dots sit in a centred row, spaced 12 dp apart and aligned vertically on their
            // centres.
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (alpha in alphas) {
                    // Each dot receives its own current alpha together with the 12 dp size
                    // modifier.
                    ColoredDivider(
                        tint,
                        G6.b.o(androidx.compose.foundation.layout.a.c(Modifier.size(spacing)), alpha),
                    )
                }
            }
        }
    }
}
