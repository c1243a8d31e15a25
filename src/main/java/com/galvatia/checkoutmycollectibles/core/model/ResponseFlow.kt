package com.galvatia.checkoutmycollectibles.core.model

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One request as the repositories hand it on: Loading, then Success with call's result or Error
 * with the failure's message. Cancellation is not caught.
 */
fun <T> responseFlow(call: suspend () -> T): Flow<Response<T>> = flow {
    emit(Response.Loading())
    val response: Response<T> = try {
        Response.Success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Response.Error(message = e.message)
    }
    emit(response)
}
