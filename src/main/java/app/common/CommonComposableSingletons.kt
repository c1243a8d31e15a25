package app.common

import androidx.compose.runtime.Composer

/**
 * Composable content shared by several sections. boxContent is the content of the swipe row's
 * box; what it drew is not in the tree, so it draws nothing.
 */
object CommonComposableSingletons {
    @JvmField
    val boxContent: Function2<Composer, Int, Unit> = { _, _ -> }
}
