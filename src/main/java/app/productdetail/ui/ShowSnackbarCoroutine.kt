/*
 * Observes snackbarState through snapshotFlow using StateReader and passes each emitted value to a
 * CallbackCollector wrapping onDismiss. Collection keeps the coroutine suspended until it is
 * cancelled.
 */
package app.productdetail.ui

import S.K1_2
import androidx.compose.runtime.snapshotFlow
import app.common.StateReader
import kotlinx.coroutines.CoroutineScope

class ShowSnackbarCoroutine(
    private val snackbarState: K1_2,
    private val onDismiss: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(StateReader(2, snackbarState)).collect(CallbackCollector(1, onDismiss))
    }
}
