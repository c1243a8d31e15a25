/*
 * A suspending CoroutineScope extension that calls perform on the given ScopeHolder.
 */
package app.ixmerix.ui

import kotlinx.coroutines.CoroutineScope
import state.ScopeHolder

suspend fun CoroutineScope.SuspendActionCoroutine(action: ScopeHolder) {
    action.perform()
}
