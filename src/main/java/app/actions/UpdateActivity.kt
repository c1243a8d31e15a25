package app.actions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * What ActionCallback kind 12 reads of the activity that checks for a forced update: its update
 * manager and the launcher of the update flow. MainActivity implements it; ActionCallback imports it
 * under the name MainActivity.
 */
interface UpdateActivity {
    val appUpdateManager: AppUpdateManager?
    val updateLauncher: ActivityResultLauncher<IntentSenderRequest>?
}
