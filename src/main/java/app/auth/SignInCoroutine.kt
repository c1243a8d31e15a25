/*
 * Starts interactive sign-in. It passes AuthLoading to ya.a.z, then asks the multiple-account
 * client for a token using the API scopes and the client's default authority, with results
 * reported through a kind-1 AuthCallback.
 */
package app.auth

import android.app.Activity
import app.auth.state.AuthLoading
import app.checkout.ui2.CheckoutScreenUtils
import com.galvatia.checkoutmycollectibles.CheckOutMyCollectiblesApplication
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.Prompt
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun signInCoroutine(request: AuthInterceptor, continuation: ProducerScope<Any>) {
    val callback = AuthCallback(request, continuation, 1)
    val loading = AuthLoading
    ya.a.z(continuation, loading)
    val app = request.applicationHolder.d() as IMultipleAccountPublicClientApplication?
    if (app != null) {
        val scopes = ka.n_2.Z(CheckoutScreenUtils.API_SCOPES)
        val authority = app.configuration.defaultAuthority.authorityURL.toString()
        val parameters = AcquireTokenParameters.Builder()
        // This is null when there is no application instance or no current activity, and it is
        // passed to the builder unchanged.
        val currentActivity =
            CheckOutMyCollectiblesApplication.instance?.lifecycleCallbacks?.currentActivity as Activity?
        val acquireTokenParameters = parameters.startAuthorizationFromActivity(currentActivity)
            .fromAuthority(authority).withScopes(scopes).withPrompt(Prompt.LOGIN)
            .withCallback(callback).build()
        app.acquireToken(acquireTokenParameters)
    }
    continuation.awaitClose(callback::onCancel)
}
