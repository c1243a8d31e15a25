package app.account

import android.os.Handler
import android.os.Looper
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

/**
 * Runs on its own thread. Kind 0 signs every account of the user out of the client application;
 * the outcome goes to the callback on the main thread, where the auth holders are written.
 */
class AccountTask(
    private val user: UserAccount,
    private val application: IMultipleAccountPublicClientApplication,
    private val callback: IMultipleAccountPublicClientApplication.RemoveAccountCallback,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val main = Handler(Looper.getMainLooper())
                try {
                    for (account in user.accounts) {
                        application.removeAccount(account)
                    }
                    main.post { callback.onRemoved() }
                } catch (e: MsalException) {
                    main.post { callback.onError(e) }
                }
            }
        }
    }
}
