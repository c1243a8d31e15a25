/*
 * Stores the result of fetchAccessTokenSuspend in the given reference holder.
 */
package app.auth

import kotlin.jvm.internal.Ref

suspend fun suspendResultCoroutine(resultHolder: Ref.ObjectRef<Any?>, request: AuthInterceptor) {
    resultHolder.element = request.fetchAccessTokenSuspend()
}
