@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.savedsearch.state

import app.auth.AuthInterceptor
import app.auth.state.AuthLoading
import app.auth.state.AuthSuccess
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * A collector that [kind] picks, over its [target] and [extra]. Kind 6 waits on the account flow
 * for [target], a continuation: at the first outcome of the silent sign-in it resumes it with the
 * access token (the new one after a success, else what [extra], the auth service, still holds)
 * and stops the flow. The other kinds come with their callers.
 */
class ResponseLambda(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> {
                if (value === AuthLoading) return
                @Suppress("UNCHECKED_CAST")
                val continuation = target as CancellableContinuation<String>
                val token = if (value is AuthSuccess) value.result.accessToken else (extra as AuthInterceptor).getAccessToken()
                if (continuation.isActive) continuation.resume(token)
                throw AbortFlowException(this)
            }
        }
    }
}
