package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * This is an extension of [CoroutineScope] that can be used in a `use` statement.
 *
 * [close] will cancel the Job in the scope's context.
 */
class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {
    override fun close() {
        // Cancels the Job held in the context, which stops every coroutine launched in this scope.
        coroutineContext.cancel(null)
    }
}
