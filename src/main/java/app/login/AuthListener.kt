package app.login

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import kotlinx.coroutines.launch

/**
 * Watches the auth service for the login view model. Kind 0 watches the account holder: once it
 * is cleared (signed out) the login state goes back to its start. Kind 1 watches the client
 * application: the app is ready once it exists, and its accounts are then read.
 */
class AuthListener(private val viewModel: LoginViewModel, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val state = viewModel.uiState
        when (kind) {
            0 -> if (value == null) {
                state.value = state.value.copy(
                    loginProgress = RequestProgress.IDLE,
                    agreeTermsProgress = RequestProgress.IDLE,
                    currentUser = null,
                    errorMessage = null,
                    token = null,
                    isUserAuthenticated = false,
                    isActivated = null,
                    termsAndConditions = null,
                )
            }
            else -> if (value != null) {
                state.value = state.value.copy(appProgress = RequestProgress.COMPLETE)
                // The account already signed in on this device is signed in again, then checked
                // as a new sign-in is (AuthSource.ACCOUNTS).
                viewModel.viewModelScope.launch { ForwardAuthEventsFalse(viewModel, viewModel.authService.authFlow()).create() }
            }
        }
    }
}
