package app.compose.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

/**
 * The item's modifier filling the lazy list's whole viewport, as the list status row takes it
 * from its item scope.
 */
internal fun LazyItemScope.fillParentMaxSize(): Modifier = with(this) { Modifier.fillParentMaxSize() }
