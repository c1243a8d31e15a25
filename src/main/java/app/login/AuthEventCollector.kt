/*
 * Maps each sign-in state from the flow onto a copy of the view model's uiState through update:
 * loading marks the login in progress, success stores token and user and clears the error, error
 * records the exception's message, and cancellation returns to idle. A null value matches no
 * branch and leaves the state unchanged.
 */
package app.login

import app.auth.SignInCoroutine
import app.auth.state.AuthCancelled
import app.auth.state.AuthError
import app.auth.state.AuthLoading
import app.auth.state.AuthSuccess
import app.login.events.AuthSource
import app.user.UserInfo
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Writes the auth states into the login state; [interactive] is true for the sign-in flow and
 * false for the accounts already on the device. A success starts the activation check.
 */
class AuthEventCollector(
    private val viewModel: LoginViewModel,
    private val interactive: Boolean,
) : FlowCollector<SignInCoroutine?> {

    override suspend fun emit(value: SignInCoroutine?) {
        when (value) {
            is AuthLoading -> viewModel.uiState.update { it.copy(loginProgress = RequestProgress.IN_PROGRESS) }
            is AuthSuccess -> {
                // With no claims or no "oid" claim, the user's id is null.
                val account = value.result.account
                viewModel.uiState.update {
                    it.copy(
                        token = value.result.accessToken,
                        isUserAuthenticated = true,
                        currentUser = UserInfo(account.claims?.get("oid") as String?, account.username),
                        errorMessage = null,
                    )
                }
                // Started only after the update, so token and user are already in uiState when the
                // check begins.
                val source = if (interactive) AuthSource.SIGN_IN else AuthSource.ACCOUNTS
                ObserveActivationFlow(viewModel, source).create()
            }
            is AuthError -> viewModel.uiState.update {
                it.copy(loginProgress = RequestProgress.ERROR, errorMessage = value.exception.message)
            }
            is AuthCancelled -> viewModel.uiState.update { it.copy(loginProgress = RequestProgress.IDLE) }
        }
    }
}
