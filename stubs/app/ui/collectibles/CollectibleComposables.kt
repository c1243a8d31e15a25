// Stands for accompanist-permissions' PermissionsUtilKt under a project-looking name: isGranted is its
// PermissionStatus.isGranted.
package app.ui.collectibles

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted

@OptIn(ExperimentalPermissionsApi::class)
object CollectibleComposables {
    @JvmStatic
    fun isGranted(status: PermissionStatus): Boolean = status.isGranted
}
