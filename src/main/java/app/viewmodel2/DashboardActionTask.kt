package app.viewmodel2

import app.auth.state.SignOutError
import app.auth.state.SignOutLoading
import app.auth.state.SignOutSuccess
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Follows the dashboard's sign-out [flow] into the view model's sign-out state until it ends (in
 * progress, then done or the error's message), then runs [action] once the account is removed.
 */
class DashboardActionTask(
    val flow: Flow<Any>,
    val viewModel: DashboardViewModel,
    val action: (() -> Unit)?,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = flow.first { state ->
            val signOutState = when (state) {
                SignOutLoading -> SignOutState(RequestProgress.IN_PROGRESS, null)
                is SignOutError -> SignOutState(RequestProgress.ERROR, state.exception.message)
                else -> SignOutState(RequestProgress.COMPLETE, null)
            }
            viewModel.mutableState.update { it.copy(signOutState = signOutState) }
            state != SignOutLoading
        }
        if (outcome == SignOutSuccess) action?.invoke()
    }
}
