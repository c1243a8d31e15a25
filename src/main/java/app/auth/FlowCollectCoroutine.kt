/*
 * Runs accountsFlowCoroutine inside a callbackFlow and collects the resulting states with a
 * ResponseLambda built from the given flow.
 */
package app.auth

import app.savedsearch.state.ResponseLambda
import kotlinx.coroutines.flow.callbackFlow

suspend fun flowCollectCoroutine(request: AuthInterceptor, flow: Ob.k_2<*>) {
    val collector = callbackFlow<Any> {
        accountsFlowCoroutine(request, this)
    }
    val collectorWrapper = ResponseLambda(flow, 6, request)
    collector.collect(collectorWrapper)
}
