package homemodel

import app.offers.state.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A home load as launch takes it: a block of (scope, continuation) that runs [load] in that
 * continuation.
 */
abstract class HomeLoad(
    protected val viewModel: HomeViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    abstract suspend fun load()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)
}
