package app.login

import app.login.events.AuthSource
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Writes the activation check (GET User/Authenticated) into the login state. A user who is not
 * activated yet is shown the terms to accept, so they are loaded next.
 */
class ActivationCollector(
    private val viewModel: LoginViewModel,
    private val source: AuthSource,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value as Response<*>) {
            is Response.Loading -> viewModel.uiState.update { it.copy(loginProgress = RequestProgress.IN_PROGRESS) }
            is Response.Success -> viewModel.uiState.update {
                it.copy(loginProgress = RequestProgress.COMPLETE, isUserAuthenticated = true, isActivated = true)
            }
            is Response.Error -> {
                viewModel.uiState.update { it.copy(loginProgress = RequestProgress.COMPLETE, isActivated = false) }
                ObserveTermsFlow(viewModel, source).create()
            }
        }
    }
}
