package app.usecase

import app.network2.safeRequest
import com.galvatia.checkoutmycollectibles.core.model.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A use case over one REST call: invoke makes the call, execute runs it through safeRequest, so
 * collectors see Loading and then Success or Error.
 */
abstract class ApiCall<P, R> {

    abstract suspend fun invoke(param: P): R

    fun execute(param: P): Flow<Response<R?>> = flow {
        safeRequest<R & Any>(Call(), param)
    }

    private inner class Call : api.ApiCall<R?>() {
        @Suppress("UNCHECKED_CAST")
        override suspend fun call(request: Any?): R? = invoke(request as P)
    }
}
