package core.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A request's progress as the notification settings read it: Loading, then Success with the data
 * or Error with the failure's message.
 */
sealed class Response<T>(
    val data: T? = null,
    val message: String? = null,
) {
    class Loading<T> : Response<T>()
    class Success<T>(data: T) : Response<T>(data)
    class Error<T>(message: String?) : Response<T>(null, message)

    companion object {
        /** Loading, then the call's result as Success, or its failure as Error. */
        fun <T> of(call: suspend () -> T): Flow<Response<T>> = flow {
            emit(Loading())
            val response: Response<T> = try {
                Success(call())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Error(e.message)
            }
            emit(response)
        }
    }
}
