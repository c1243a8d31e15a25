package app.permission

import android.Manifest
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.navigator.AppNavigator
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState

/**
 * The permission request that ProductCallbackComposable's kind 2 restarts, written from that caller: while a request is
 * pending it asks for the notification permission once and calls onResult with the answer in.
 */
@OptIn(ExperimentalPermissionsApi::class)
object ComposeHelpers {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun HandlePermissionRequest(
        navController: NavHostController,
        navigator: AppNavigator,
        requested: Boolean,
        modifier: Modifier,
        onResult: () -> Unit,
    ) {
        val permission = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) { onResult() }
        LaunchedEffect(requested) {
            if (requested) permission.launchPermissionRequest()
        }
        Box(modifier)
    }
}
