/*
 * Adapts the MSAL load-accounts callback. A successful result goes directly to the supplied
 * handler. An error is passed to loadErrorCoroutine inside a new coroutine on the main dispatcher,
 * since the callback itself is not a suspending context.
 */
package app.auth

import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountsLoadCallback(
    private val callback: (List<IAccount>) -> Unit,
    private val request: AuthInterceptor
) : IPublicClientApplication.LoadAccountsCallback {
    override fun onError(exception: MsalException) {
        CoroutineScope(Dispatchers.Main).launch {
            loadErrorCoroutine(request, exception)
        }
    }

    override fun onTaskCompleted(result: List<IAccount>) {
        callback(result)
    }
}
