/*
 * Draws the notification settings screen from a StateFlow of its state: the settings body fills
 * the space above a tappable row about the notification permission. The body is drawn only once
 * the flow holds a non-null state. It receives a remembered confirmation holder and remembered
 * wrappers of onEvent and onBack. Tapping the bottom row hands the permission state and the
 * context to NotificationSettingsAction.
 */
package app.ui.common

import android.Manifest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.CollectibleScreenContent
import app.ui.lifecycle.CheckoutAction
import com.galvatia.checkoutmycollectibles.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import ixmerix.ui.NotificationSettingsAction
import kotlinx.coroutines.flow.StateFlow
import notificationsettings.viewmodel.NotificationSettingsState

/**
 * The notification settings screen: the first commit's body (CollectibleScreenContent kind 2: the title with its close
 * button, the offer and saved-search switches, each turn going to [onEvent] as NotificationSettingsChanged, the clear
 * options, each sending its event once its confirmation is accepted), then the notification permission. [onBack]
 * leaves the screen.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CollectFlowState(state: StateFlow<NotificationSettingsState?>, onBack: () -> Unit, onEvent: (Any) -> Unit) {
    // Each new value from the flow recomposes the screen, and the value may be null.
    val viewState by state.collectAsState()
    // Starts null and survives recomposition, so the body keeps reading the same holder across
    // frames.
    val confirming = remember { mutableStateOf<Any?>(null) }
    val context = LocalContext.current
    // The permission state is remembered, but the CheckoutAction around it is built again on every
    // recomposition.
    val permission = CheckoutAction(rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS))
    // Rebuilt only when a different onEvent arrives. The non-null assertion throws if the body
    // ever passes null.
    val handler = remember(onEvent) { object : wa.k_2<Any?, Any?> { override fun invoke(p1: Any?): Any? = onEvent(p1!!) } }
    // Keyed on onBack in the same way, so the body gets a stable object while the callback is
    // unchanged.
    val back = remember(onBack) { object : wa.a<Any?> { override fun invoke(): Any? = onBack() } }
    Column(Modifier.fillMaxSize()) {
        // The weight gives the body all the height the permission row leaves, which keeps that row
        // at the bottom.
        Box(Modifier.weight(1f)) {
            // With a null state the box stays empty. Otherwise a fresh kind 2 content is built and
            // invoked on each recomposition with changed flags 0.
            viewState?.let { CollectibleScreenContent(confirming, handler, back, it, 2).invoke(Y.q_2.wrap(currentComposer), 0) }
        }
        // The action is created on each tap from the current permission wrapper and context.
        Row(
            Modifier.fillMaxWidth().clickable { NotificationSettingsAction(permission, context, 0).invoke() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Text(stringResource(R.string.notification_permission_label), style = MaterialTheme.typography.body1)
        }
    }
}
