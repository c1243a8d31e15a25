/*
 * Mirrors the AuthService LiveData into LoginUiState and starts the sign-in and sign-out work.
 * Both observers are registered with observeForever in init and removed in onCleared. When a
 * non-null client application arrives, progress is marked COMPLETE and an account-loading
 * callbackFlow is collected by AccountCollectBlock. onEvent builds a sign-in flow or launches the
 * sign-out block, each in its own coroutine.
 */
package com.galvatia.checkoutmycollectibles.authentication.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authservice.AccountLoadBlock
import authservice.AuthService
import authservice.SignInBlock
import authstatus.AuthStatus
import authstore.CredentialsStore
import authstore.ProfileStore
import authstore.SessionStore
import authstore.TokenStore
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loginevent.LoginEvent
import loginui.AccountCollectBlock
import loginui.LoginUiState
import loginui.SignInCollectBlock
import loginui.SignOutBlock

class LoginViewModel(
    val authService: AuthService,
    val sessionStore: SessionStore,
    val tokenStore: TokenStore,
    val profileStore: ProfileStore,
    val credentialsStore: CredentialsStore
) : ViewModel() {

    val state: MutableStateFlow<LoginUiState> = MutableStateFlow(LoginUiState())

    /**
     * Kept in fields because removeObserver needs the same instances that were registered.
     */
    private val stateStatusObserver: Observer<AuthStatus>

    private val loginObserver: Observer<IMultipleAccountPublicClientApplication?>

    init {

        // Only the status field changes; update applies the change atomically against concurrent
        // writers.
        stateStatusObserver = Observer<AuthStatus> { status ->

            state.update { currentState ->
                currentState.copy(status = status)
            }

        }

        // Null emissions are ignored, so a cleared client application leaves the state untouched.
        loginObserver = Observer<IMultipleAccountPublicClientApplication?> { accounts ->

            // Once the client application is available, load the accounts
            if (accounts != null) {

                // Set before the account flow is even built, so COMPLETE here does not mean
                // accounts have been loaded.
                state.update { currentState ->
                    currentState.copy(progress = RequestProgress.COMPLETE)
                }

                // callbackFlow is cold: AccountLoadBlock does nothing until AccountCollectBlock
                // collects the response.
                val response = callbackFlow(AccountLoadBlock(authService, null))

                viewModelScope.launch(block = AccountCollectBlock(this, response, null))

            }

        }

        // observeForever has no lifecycle owner, so the observers keep this view model reachable
        // until they are removed; a value already set is delivered at once.
        authService.status.observeForever(stateStatusObserver)
        authService.clientApplication.observeForever(loginObserver)

    }

    /**
     * Both removals must happen here or the observers outlive the view model.
     */
    override fun onCleared() {
        authService.status.removeObserver(stateStatusObserver)
        authService.clientApplication.removeObserver(loginObserver)
        super.onCleared()
    }

    fun onEvent(event: LoginEvent) {

        when (event) {

            is LoginEvent.SignIn -> {

                // Every SignIn event builds and collects a new flow, and earlier ones are not
                // cancelled.
                val response = callbackFlow(SignInBlock(authService, null))

                viewModelScope.launch(block = SignInCollectBlock(this, response, null))

            }

            is LoginEvent.SignOut -> {

                viewModelScope.launch(block = SignOutBlock(this, null))

            }

        }

    }

}
