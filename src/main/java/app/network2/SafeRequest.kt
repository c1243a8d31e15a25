package app.network2

import api.ApiCall
import com.galvatia.checkoutmycollectibles.core.model.Response
import errors.ApiException
import kotlinx.coroutines.flow.FlowCollector
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

suspend fun <T: Any> FlowCollector<Response<T?>>.safeRequest(
    action: ApiCall<T?>,
    request: Any?
) {
    // Collectors always receive Loading before the single outcome.
    emit(Response.Loading())
    // Only the request itself is guarded; the outcome is emitted outside the try.
    val response: Response<T?> = try {
        val result = action.execute(request)
        Response.Success(result)
    } catch (err: ApiException) {
        Response.Error(message = err.message, code = err.code)
    } catch (timeout: SocketTimeoutException) {
        Response.Error(message = "Timeout", retry = true)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (e: Exception) {
        // The catch-all runs last; a null message shows up as "null" in the text.
        Response.Error(message = "Unable to process request ${e.message}")
    }
    emit(response)
}

/**
 * The continuation a Java view of a suspend function (core.ApiCall.execute) hands on to
 * Retrofit's suspend methods: the call's result resumes the suspended caller.
 */
class SafeRequest(continuation: kotlin.coroutines.Continuation<Any?>) :
    kotlin.coroutines.Continuation<Any?> by continuation
