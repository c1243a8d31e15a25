@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ixmerix.ui.SearchScreen
import app.navigator.AppNavigator

/**
 * Restart lambda of a screen: calls it again with its captured arguments and the caller's mask.
 * [kind] 2 is the home screen (SearchScreen), the only kind built.
 */
class RecomposeLambda(
    @JvmField val navigator: AppNavigator?,
    @JvmField val onSearchFieldClick: () -> Unit,
    @JvmField val onPermissionRequest: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        when (kind) {
            2 -> SearchScreen(navigator, onSearchFieldClick, onPermissionRequest, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("No screen of kind $kind")
        }
    }
}
