/*
 * Signs out the held account. It passes SignOutLoading to ya.a.z, then starts an AccountTask on a
 * new thread with the held UserAccount, the client and an AccountRemoveCallback that reports the
 * outcome.
 */
package app.auth

import app.account.AccountTask
import app.account.UserAccount
import app.auth.state.SignOutError
import app.auth.state.SignOutLoading
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun loadAccountsCoroutine(request: AuthInterceptor, continuation: ProducerScope<Any>) {
    val callback = AccountRemoveCallback(request, continuation)
    val loading = SignOutLoading
    ya.a.z(continuation, loading)
    // If either the client or the held account is null, no task is started and only SignOutLoading
    // is produced.
    val app = request.applicationHolder.d() as IMultipleAccountPublicClientApplication?
    if (app != null) {
        try {
            val client = request.accountHolder.d() as UserAccount?
            if (client != null) {
                Thread(AccountTask(client, app, callback, 0)).start()
            }
        } catch (e: InterruptedException) {
            val failure = SignOutError(e)
            ya.a.z(continuation, failure)
        }
    }
    continuation.awaitClose(callback::onRemoved)
}
