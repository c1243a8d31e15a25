/*
 * Turns MSAL authentication outcomes into state objects that are passed with the producer scope to
 * ya.a.z. Kind 0 is used by the account flow and kind 1 by interactive sign-in. Cancellation gives
 * AuthCancelled for every kind. Success calls AuthInterceptor.onAuthenticated and then gives
 * AuthSuccess for every kind. Only the handling of errors depends on the kind.
 */
package app.auth

import app.auth.state.AuthCancelled
import app.auth.state.AuthError
import app.auth.state.AuthSuccess
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import kotlinx.coroutines.channels.ProducerScope

class AuthCallback(
    private val request: AuthInterceptor,
    private val continuation: ProducerScope<Any>,
    private val kind: Int
) : AuthenticationCallback {
    override fun onCancel() {
        when (kind) {
            0 -> {
                val cancelled = AuthCancelled
                ya.a.z(continuation, cancelled)
            }
            else -> {
                val cancelled = AuthCancelled
                ya.a.z(continuation, cancelled)
            }
        }
    }

    override fun onError(e: MsalException) {
        when (kind) {
            // Kind 0 reports every error as AuthError without looking at its message.
            0 -> {
                val error = AuthError(e)
                ya.a.z(continuation, error)
            }
            else -> {
                // An error naming either policy counts as a cancellation
                if (e.message != null && (Mb.k_2.Q(e.message!!, request.primaryPolicy) || Mb.k_2.Q(
                        e.message!!,
                        request.secondaryPolicy
                    ))
                ) {
                    ya.a.z(continuation, AuthCancelled)
                } else {
                    // An error with a null message skips the policy check and also ends here.
                    ya.a.z(continuation, AuthError(e))
                }
            }
        }
    }

    override fun onSuccess(result: IAuthenticationResult) {
        when (kind) {
            0 -> {
                // onAuthenticated runs before AuthSuccess is passed on, so whatever it records is
                // already in place when success is reported.
                AuthInterceptor.onAuthenticated(request, result)
                val success = AuthSuccess(result)
                ya.a.z(continuation, success)
            }
            else -> {
                AuthInterceptor.onAuthenticated(request, result)
                val success = AuthSuccess(result)
                ya.a.z(continuation, success)
            }
        }
    }
}
