/*
 * Shows a submission's outcome. When the step's state reports an error, it shows the error's title
 * and message; otherwise it shows the server's answer. A Done button is always shown.
 */
package app.workflow.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auction.WorkflowState
import app.checkout.workflow.ErrorReporter
import com.galvatia.checkoutmycollectibles.R

/**
 * A submission's outcome in the owner's item sheet (ModalSheetContent, SUCCESS and FAILURE): what the server answered,
 * or the step's error with its message, and Done.
 */
@Composable
fun WorkflowResult(state: WorkflowState, modifier: Modifier, onDone: () -> Unit, submissionResult: String?) {
    Column(modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // An error is shown only when the current state is an ErrorReporter whose error is set.
        val error = (state.currentState as? ErrorReporter)?.error
        if (error != null) {
            Text(stringResource(error.errorTitleResource), color = MaterialTheme.colors.error, style = MaterialTheme.typography.subtitle1)
            // The server's answer, when present, replaces the error's own message text.
            Text(submissionResult ?: stringResource(error.errorMessageResource))
        } else {
            // Without an error or an answer, only the Done button remains.
            submissionResult?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
        }
        Button(onDone, Modifier.padding(vertical = 2.dp)) { Text(stringResource(R.string.inventory_done)) }
    }
}
