/*
 * Suspend block for launch that calls b on its held state; the scope argument is ignored.
 */
package app.search.ui

import S.Y0_2
import kotlinx.coroutines.CoroutineScope

class InventoryRefreshCoroutine(
    val state: Y0_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        state.b()
    }

}
