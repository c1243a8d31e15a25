/*
 * Wraps a result as loading, as success with data, or as error with optional data, a message, a
 * retry flag and a code.
 */
package com.galvatia.checkoutmycollectibles.core.model

sealed class Response<T>(
    val data: T? = null,
    val message: String? = null,
) {
    class Loading<T> : Response<T>()
    class Success<T>(data: T) : Response<T>(data)
    class Error<T>(
        data: T? = null,
        message: String?,
        val retry: Boolean = false,
        val code: Int = -1,
    ) : Response<T>(data, message)
}
