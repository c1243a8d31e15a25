/*
 * Suspends while AuthInterceptor fetches an access token, then stores that token in target's d
 * field.
 */
package api

import app.auth.AuthInterceptor
import kotlin.jvm.internal.z_2

class ApiCallContinuation(
    private val target: z_2,
    private val source: AuthInterceptor,
) {
    suspend operator fun invoke() {
        target.d = source.fetchAccessTokenSuspend()
    }
}
