// Stands for Compose material's SnackbarHostState as the notification handler calls it: showMessage is its
// showSnackbar(message, actionLabel, duration).
package material

import androidx.compose.material.SnackbarHostState

class SnackbarMessages(private val state: SnackbarHostState) {
    suspend fun showMessage(message: String, actionLabel: String?, duration: Duration): ActionResult =
        state.showSnackbar(message, actionLabel, duration)
}
