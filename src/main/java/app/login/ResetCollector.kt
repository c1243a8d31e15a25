package app.login

import kotlinx.coroutines.flow.FlowCollector

/**
 * The reset request's collector: one shared instance that holds no view model, so it only drains
 * the responses.
 */
object ResetCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
