/*
 * Calls onLoad for the state's current value and again after each distinct change, suspending
 * until cancelled.
 */
package app.copier

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

suspend fun ItemsCollector(state: State<*>, onLoad: () -> Unit) {
    val flow = snapshotFlow { state.value }
    flow.collect { onLoad() }
}
