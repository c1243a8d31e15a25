package app.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Composable content of buttons. buttonLabel is the label of a section's button; what it drew is
 * not in the tree, so it draws nothing.
 */
object ButtonComposableSingletons {
    @JvmField
    val buttonLabel: Function3<RowScope, Composer, Int, Unit> = { _, _, _ -> }
}
