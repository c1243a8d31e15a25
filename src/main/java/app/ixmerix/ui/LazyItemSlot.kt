/*
 * Lets a LazyItemScope call this object to render showSearchScreen as one item.
 */
package app.ixmerix.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui3.showSearchScreen

object LazyItemSlot {

    @Composable
    operator fun LazyItemScope.invoke() {
        showSearchScreen()
    }
}
