package maintasks

import com.galvatia.checkoutmycollectibles.core.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Run when a user has signed in: checks the session with the server and keeps the answer in the
 * state.
 */
class AuthenticatedBlock(
    val viewModel: MainViewModel,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val authenticated = viewModel.sessionRepository.isAuthenticated()
        viewModel.state.value = viewModel.state.value.copy(isAuthenticated = authenticated)
    }
}
