/*
 * Draws the report-a-problem form from the FormState flow and sends the user's actions out through
 * onEvent; it never changes FormState itself. The chosen issue, its title and the description live
 * in local saved state, so they survive recreation but are lost once the screen leaves
 * composition. requestProgress picks the layout: COMPLETE replaces the form with a thank-you line,
 * IN_PROGRESS swaps Submit for a spinner, and ERROR adds a dialog over whatever is shown.
 */
package com.galvatia.checkoutmycollectibles.reportaproblem.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.reportaproblem.viewmodel.FormState
import kotlinx.coroutines.flow.StateFlow
import reportevents.DismissError
import reportevents.ReportEvent
import reportevents.SubmitIssue

/**
 * The report-a-problem form: the issue chosen from the options, a description, and Submit, which
 * hands [onEvent] the issue (-1 while none is chosen) and the description. The form's error shows
 * in a dialog whose OK dismisses it; a sent report is thanked for.
 */
@Composable
fun ReportProblemScreen(state: StateFlow<FormState>, onEvent: (ReportEvent) -> Unit, onBack: () -> Unit) {
    // Recomposes on each FormState the flow emits, starting from its current value.
    val form by state.collectAsState()
    var issueId by rememberSaveable { mutableStateOf(-1) }
    var issueTitle by rememberSaveable { mutableStateOf<String?>(null) }
    var description by rememberSaveable { mutableStateOf("") }
    // Plain remember rather than saveable, so a recreated screen starts with the menu closed.
    val menuOpen = remember { mutableStateOf(false) }
    Column {
        TopAppBar(
            title = { Text(stringResource(R.string.report_problem_title)) },
            navigationIcon = { IconButton(onBack) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.action_back)) } },
        )
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // return@Column ends only this inner Column's content, so the top bar stays and the
            // error dialog check below still runs.
            if (form.requestProgress == RequestProgress.COMPLETE) {
                Text(stringResource(R.string.report_problem_sent), style = MaterialTheme.typography.body1)
                return@Column
            }
            Text(
                issueTitle ?: stringResource(R.string.report_problem_choose_issue),
                Modifier.fillMaxWidth().clickable { menuOpen.value = true }.padding(vertical = 8.dp),
                style = MaterialTheme.typography.subtitle1,
            )
            DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                // While issueOptions is null, before a load succeeds, the menu opens with no
                // items.
                for (option in form.issueOptions.orEmpty()) {
                    DropdownMenuItem({
                        // Title and id are set together here, so the label shown matches the id
                        // that Submit sends.
                        issueTitle = option.issueTitle
                        menuOpen.value = false
                        issueId = option.issueId
                    }) { Text(option.issueTitle) }
                }
            }
            OutlinedTextField(
                description,
                { description = it },
                Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.report_problem_description)) },
            )
            // IN_PROGRESS also covers the options load, so Submit stays hidden until the options
            // arrive or fail, and a pending submit can't be sent a second time from here.
            if (form.requestProgress == RequestProgress.IN_PROGRESS) {
                CircularProgressIndicator()
            } else {
                Button({ onEvent(SubmitIssue(issueId, description)) }) { Text(stringResource(R.string.report_problem_submit)) }
            }
        }
    }
    // Drawn outside the Column so it overlays the form. The options loader sets ERROR without an
    // errorMessageId, so that failure shows the default message.
    if (form.requestProgress == RequestProgress.ERROR) {
        AlertDialog(
            onDismissRequest = { onEvent(DismissError) },
            text = { Text(stringResource(form.errorMessageId ?: R.string.error_default_message)) },
            confirmButton = { TextButton({ onEvent(DismissError) }) { Text(stringResource(R.string.action_ok)) } },
        )
    }
}
