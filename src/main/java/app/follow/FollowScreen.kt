/*
 * Draws the following screen from a StateFlow of FollowingState. It shows a toast for any error,
 * then a centered heading and, when allowed, a notification-permission banner. A body chosen by
 * request progress comes last. Only the Success state draws FollowingList. It gets the refresh and
 * load-more flags, the results, and a map of selected categories kept across recompositions.
 * Screen events go out through onAction and notification toggles through onNotification; both are
 * handed to FollowingList unchanged.
 */
package app.follow

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.action.ScreenEvent
import app.banner.NotificationPermissionBanner
import app.following.FollowingState
import app.navigation.FollowCategories
import app.permission.rememberNotificationPermissionState
import app.ui3.ProgressIndicator
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.flow.StateFlow

/**
 * The opt-in is needed because the permission status and request calls come from experimental
 * Accompanist APIs.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun FollowScreenContent(
    viewStateFlow: StateFlow<FollowingState>,
    onAction: (ScreenEvent) -> Unit,
    onNotification: (String, Boolean) -> Unit
) {
    // Each new FollowingState pushed to the flow triggers recomposition; the first composition
    // reads the flow's current value.
    val viewState by viewStateFlow.collectAsState()

    val permissionState = rememberNotificationPermissionState()
    // Tracks whether a request was launched. It uses remember rather than saved state, so it
    // resets when the activity is recreated.
    var permissionRequested by remember { mutableStateOf(false) }

    val context = LocalContext.current

    val error = viewState.error
    if (error != null) {
        // The message is picked by the error's enum position: ordinals 0, 1 and 2 each map to a
        // string resource, and any other ordinal throws. It is resolved here because
        // stringResource must run during composition, not inside the effect's coroutine.
        val message = when (error.ordinal) {
            0 -> stringResource(2131689989)
            1 -> stringResource(2131689987)
            2 -> stringResource(2131689990)
            else -> throw NoWhenBranchMatchedException()
        }
        // Keyed on error, so a recomposition with the same error does not repeat the toast, while
        // a new error value restarts the effect and shows its message.
        LaunchedEffect(error) {
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // heading
        Text(
            text = stringResource(2131689806),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(2131100140)),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
        // offer the notification permission unless notifications are switched off
        if (viewState.userSettings.notificationsEnabled != false) {
            // Because the check above is != false, a null notificationsEnabled still shows the
            // banner.
            if (!permissionState.status.isGranted) {
                NotificationPermissionBanner({
                    // When the rationale flag is false after a request was made, the request
                    // dialog is not launched; the user is sent to this app's system settings page instead.
                    if (permissionState.status.shouldShowRationale || !permissionRequested) {
                        // Set before launching, so the next tap uses the rationale flag. For
                        // example, a first tap with rationale false still requests; a later tap
                        // with rationale still false opens settings.
                        permissionRequested = true
                        permissionState.launchPermissionRequest()
                    } else {
                        // The package URI built from this app's package name makes the system open
                        // this app's own details page.
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null)
                            )
                        )
                    }
                })
            }
        }
        when (viewState.requestProgress) {
            // Idle is treated like Loading, so the spinner shows even before any request has
            // started.
            RequestProgress.Idle, RequestProgress.Loading -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    ProgressIndicator(
                        Modifier.align(Alignment.Center),
                        MaterialTheme.colorScheme.primary
                    )
                }
            }
            RequestProgress.Error -> {
                // This is a fixed text for a failed request, apart from the toast raised for
                // viewState.error.
                Text(
                    text = stringResource(2131689807),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center
                )
            }
            RequestProgress.Success -> {
                // The map is remembered inside the Success branch. Leaving that branch for Loading
                // or Error forgets it, so returning rebuilds it with every category selected.
                val selectedCategories = remember { mutableStateMapOf<String, Boolean>() }
                // every category except "All" starts out selected
                val categories = FollowCategories.values().filter { it != FollowCategories.All }
                for (category in categories) {
                    // Only missing keys get the default. For example, after a category is set to
                    // false, later recompositions find its key and leave it false.
                    if (!selectedCategories.containsKey(category.name)) selectedCategories[category.name] = true
                }
                // A null followResult becomes an empty list, so FollowingList always gets a list.
                val results = viewState.followResult?.results ?: emptyList()
                // The selection callback writes straight into the state map, so a toggle
                // recomposes the list with the new choice.
                FollowingList(
                    viewState.isRefreshing,
                    viewState.isLoadingMore,
                    results,
                    selectedCategories,
                    { name: String, selected: Boolean -> selectedCategories[name] = selected },
                    onAction,
                    onNotification
                )
            }
        }
    }
}
