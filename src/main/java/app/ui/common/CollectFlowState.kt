package app.ui.common

import android.Manifest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.screens.SettingsSection
import app.settings.action.NotificationSettingsChanged
import app.ui.lifecycle.CheckoutAction
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.authentication.model.NotificationSettingsModel
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.notificationsettings.enums.NotificationSettingEnum
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import ixmerix.ui.NotificationSettingsAction
import kotlinx.coroutines.flow.StateFlow
import notificationsettings.viewmodel.NotificationSettingsState

/**
 * The notification settings screen: the offer and saved-search switches (each turn goes to
 * [onEvent] as NotificationSettingsChanged), the notification permission, and the clear options,
 * each sending its event once its confirmation is accepted. [onBack] leaves the screen.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CollectFlowState(state: StateFlow<NotificationSettingsState?>, onBack: () -> Unit, onEvent: (Any) -> Unit) {
    val viewState by state.collectAsState()
    val confirming = remember { mutableStateOf<NotificationSettingEnum?>(null) }
    val context = LocalContext.current
    val permission = CheckoutAction(rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS))
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.notification_settings_title)) },
            navigationIcon = {
                IconButton(onBack) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.action_back)) }
            },
        )
        val settings = viewState?.userModel?.notificationSettings
        when {
            settings != null -> {
                // The compiled switches: SettingsSection kind 2 (a labeled button each; its callback builds the model).
                val onChanged = object : wa.k_2<Any?, Any?> {
                    override fun invoke(p1: Any?): Any? = onEvent(NotificationSettingsChanged(p1 as NotificationSettingsModel))
                }
                SettingsSection(2, onChanged, settings.offers, settings.savedSearches).invoke(Y.q_2.wrap(currentComposer), 0)
            }
            viewState?.listProgress == RequestProgress.ERROR -> ErrorText(R.string.notification_settings_error)
            else -> Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { CircularProgressIndicator() }
        }
        SettingRow(stringResource(R.string.notification_permission_label), { NotificationSettingsAction(permission, context, 0).invoke() })
        for (option in NotificationSettingEnum.entries) {
            SettingRow(stringResource(option.titleResource), { confirming.value = option })
        }
        if (viewState?.operationProgress == RequestProgress.ERROR) ErrorText(R.string.notification_settings_error)
    }
    confirming.value?.let { option ->
        AlertDialog(
            onDismissRequest = { confirming.value = null },
            title = { Text(stringResource(option.titleResource)) },
            text = { Text(stringResource(option.message)) },
            confirmButton = {
                TextButton({
                    confirming.value = null
                    onEvent(option.event)
                }) { Text(stringResource(R.string.action_clear)) }
            },
            dismissButton = { TextButton({ confirming.value = null }) { Text(stringResource(R.string.action_cancel)) } },
        )
    }
}

@Composable
private fun SettingRow(label: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        Arrangement.SpaceBetween,
        Alignment.CenterVertically,
    ) {
        Text(label, style = MaterialTheme.typography.body1)
    }
}

@Composable
private fun ErrorText(text: Int) {
    Text(stringResource(text), Modifier.padding(16.dp), color = MaterialTheme.colors.error)
}
