/*
 * Reports the outcome of removing an account by handing a state object and the producer scope to
 * ya.a.z. An error becomes SignOutError. Success first marks the user signed out, then reloads
 * accounts with type 2 to clear the account holder, and then passes SignOutSuccess.
 */
package app.auth

import app.auth.state.SignOutError
import app.auth.state.SignOutSuccess
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlinx.coroutines.channels.ProducerScope

class AccountRemoveCallback(private val request: AuthInterceptor, private val continuation: ProducerScope<Any>) :
    IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    override fun onError(exception: MsalException) {
        val failure = SignOutError(exception)
        ya.a.z(continuation, failure)
    }

    override fun onRemoved() {
        request.signedIn.i(false)
        request.loadAccounts(AccountListHandler(request, 2))
        val removed = SignOutSuccess
        ya.a.z(continuation, removed)
    }
}
