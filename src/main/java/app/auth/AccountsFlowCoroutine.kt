/*
 * Body of a callbackFlow for the account flow. It passes AuthLoading to ya.a.z, then, if the
 * sign-in client has been created, loads accounts through a SwitchingLambda that carries a kind-0
 * AuthCallback and the API scopes.
 */
package app.auth

import app.actions.SwitchingLambda
import app.auth.state.AuthLoading
import app.checkout.ui2.CheckoutScreenUtils
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun accountsFlowCoroutine(request: AuthInterceptor, continuation: ProducerScope<Any>) {
    val callback = AuthCallback(request, continuation, 0)
    val loading = AuthLoading
    ya.a.z(continuation, loading)
    val app = request.applicationHolder.d() as IMultipleAccountPublicClientApplication?
    if (app != null) {
        val scopes = ka.n_2.Z(CheckoutScreenUtils.API_SCOPES)
        request.loadAccounts(SwitchingLambda(callback, app, scopes, 7))
    }
    // If there is no client, only AuthLoading is produced. Closing the scope calls the callback's
    // onCancel.
    continuation.awaitClose(callback::onCancel)
}
