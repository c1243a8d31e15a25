package app.network

import app.auth.AuthInterceptor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's Bearer token to each request that has none; [kind] 0 is the API
 * client's interceptor. With no valid token the request goes out as it is, and a 401 then reaches
 * the authenticator.
 */
class AuthServiceInterceptor(val kind: Int, val authService: AuthInterceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = authService.getAccessToken()
        if (request.header("Authorization") != null || token.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
