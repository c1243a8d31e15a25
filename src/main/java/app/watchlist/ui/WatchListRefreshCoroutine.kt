package app.watchlist.ui

import S.Y0_2
import kotlinx.coroutines.CoroutineScope

/**
 * After a new watch list sort: hides its sheet (as the inventory's refresh coroutines do).
 */
class WatchListRefreshCoroutine(val state: Y0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.b()
    }
}
