// Stands for accompanist-permissions' PermissionState under a project-looking name (read with javap on
// accompanist-permissions 0.36.0): getPermission is its status, requestPermission its launchPermissionRequest.
package app.ui.lifecycle

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

@OptIn(ExperimentalPermissionsApi::class)
class CheckoutAction(private val state: PermissionState) {
    fun getPermission(): PermissionStatus = state.status

    fun requestPermission() = state.launchPermissionRequest()
}
