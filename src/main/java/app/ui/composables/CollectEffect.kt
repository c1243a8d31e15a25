/*
 * Wraps a call to b() on the given state in a suspend CoroutineScope lambda.
 */
package app.ui.composables

import S.Y0_2
import kotlinx.coroutines.CoroutineScope

internal fun collectEffect(state: Y0_2): suspend CoroutineScope.() -> Unit = {
    state.b()
}
