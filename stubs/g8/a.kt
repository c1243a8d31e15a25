// Stand-in for the short library name g8.a: Play app-update's
// com.google.android.play.core.appupdate.AppUpdateInfo as ActionCallback kind 12 reads it. It wraps
// the real AppUpdateInfo: a is updateAvailability(), b the PendingIntent of an immediate update
// (AppUpdateInfo's package-private zza(AppUpdateOptions)), c whether that intent was used (zzd()
// reads it, zzc() marks it).
package g8

import android.app.PendingIntent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

class a(val info: AppUpdateInfo) {

    val a: Int
        get() = info.updateAvailability()

    val b: PendingIntent?
        get() = AppUpdateInfo::class.java.getDeclaredMethod("zza", AppUpdateOptions::class.java)
            .apply { isAccessible = true }
            .invoke(info, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) as PendingIntent?

    var c: Boolean
        get() = AppUpdateInfo::class.java.getDeclaredMethod("zzd")
            .apply { isAccessible = true }
            .invoke(info) as Boolean
        set(value) {
            if (value) {
                AppUpdateInfo::class.java.getDeclaredMethod("zzc").apply { isAccessible = true }.invoke(info)
            }
        }
}
