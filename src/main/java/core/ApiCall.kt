package core

import app.network2.SafeRequest
import app.network2.safeRequest
import com.galvatia.checkoutmycollectibles.core.model.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One REST call written as the Java view of a suspend function: execute hands request and the
 * caller's continuation (SafeRequest) to a Retrofit suspend method and returns its result, or
 * COROUTINE_SUSPENDED while the call runs. call runs it through safeRequest, so collectors see
 * Loading and then Success or Error.
 */
abstract class ApiCall {

    abstract fun execute(request: Any?, call: SafeRequest): Any?

    fun call(request: Any?): Flow<Response<Any?>> = flow {
        safeRequest(Call(), request)
    }

    private inner class Call : api.ApiCall<Any?>() {
        override suspend fun call(request: Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { execute(request, SafeRequest(it.intercepted())) }
    }
}
