/*
 * Keeps the login screen's state in a MutableStateFlow and turns AuthEvents into coroutines
 * launched in viewModelScope. On construction it creates two AuthListener instances, type 0 and
 * type 1, and registers them on the account holder and the application holder. A SignInEvent wraps
 * Google sign-in in a callbackFlow and forwards its items through ForwardAuthEventsTrue. A
 * LoadUserEvent runs LoadUserFlow, whose ResponseCollector writes progress and flags back into
 * uiState.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthInterceptor
import app.auth.SignInCoroutine
import app.events.AuthEvents
import app.login.events.LoadUserEvent
import app.login.events.SignInEvent
import app.repository.LoginRepository
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class LoginViewModel(
    val authService: AuthInterceptor,
    val activationRepository: LoginRepository,
    val termsRepository: LoginRepository,
    val userRepository: LoginRepository,
    val resetRepository: LoginRepository,
): ViewModel() {

    val uiState = MutableStateFlow(
        LoginState(
        appProgress = RequestProgress.IDLE,
        loginProgress = RequestProgress.IDLE,
        agreeTermsProgress = RequestProgress.IDLE,
        currentUser = null,
        errorMessage = null,
        token = null,
        isUserAuthenticated = null,
        isActivated = null,
        termsAndConditions = null
    ))

    init {
        val signOutListener = AuthListener(this, 0)
        val resetAgreeListener = AuthListener(this, 1)
        authService.accountHolder.addListener(signOutListener)
        authService.applicationHolder.addListener(resetAgreeListener)
    }
    fun handleEvent(event: AuthEvents) {
        when (event) {
            is SignInEvent -> {
                // callbackFlow runs this block only when collected, so sign-in starts once
                // ForwardAuthEventsTrue collects it, and the block hands its producer scope to
                // startSignInWithGoogle.
                val channel = callbackFlow<SignInCoroutine?> {
                    authService.startSignInWithGoogle(this)
                }
                viewModelScope.launch { ForwardAuthEventsTrue(this@LoginViewModel, channel).create() }
            }
            is LoadUserEvent -> {
                viewModelScope.launch { LoadUserFlow(this@LoginViewModel).create() }
            }
        }
    }
}
