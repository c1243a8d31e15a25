package app.dashboard.data

import app.auth.AuthInterceptor
import app.auth.loadAccountsCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * The dashboard's sign-out as a flow (channelFlow's block): [repository], the auth service,
 * removes the signed-in account and sends SignOutLoading, then SignOutSuccess or SignOutError.
 */
class DashboardFlowProducer(
    val repository: AuthInterceptor,
    val completion: Continuation<Unit>?,
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        loadAccountsCoroutine(repository, scope)
    }
}
