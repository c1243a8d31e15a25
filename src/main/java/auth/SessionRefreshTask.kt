package auth

import app.auth.AuthInterceptor
import app.auth.suspendResultCoroutine
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The session refresh run when the activity resumes: it fetches the signed-in account's access
 * token again, so an expired session is noticed before the next request.
 */
class SessionRefreshTask(
    val authService: AuthInterceptor,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendResultCoroutine(Ref.ObjectRef(), authService)
    }
}
