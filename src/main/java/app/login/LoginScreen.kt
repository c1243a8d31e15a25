package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.about.AboutContent
import app.events.AuthEvents
import app.login.events.LoadUserEvent
import app.login.events.SignInEvent
import app.navigator.AppNavigator
import app.ui.support.ComposeHelpers
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress

/**
 * The `login` route: [LoginScreen] over the login view model from the app graph. Once the user is
 * signed in and activated (the terms accepted), the sign-in is done and the screen is left.
 */
@Composable
fun LoginRoute(owner: ViewModelStoreOwner, navigator: AppNavigator) {
    val viewModel: LoginViewModel = viewModel(owner, factory = ComposeHelpers.createViewModelFactory(owner, currentComposer))
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(state.isActivated) {
        if (state.isActivated == true) AppNavigator.navigateBack(navigator)
    }
    LoginScreen(state, viewModel::handleEvent)
}

/**
 * Sign-in: the sign-in button (SignInEvent) while no user is signed in; the signed-in user, and
 * while they are not activated the user agreement with its links (the about content's kind 0) and the button that accepts it (LoadUserEvent); progress while the client
 * application, the sign-in or the acceptance is under way; the error.
 */
@Composable
fun LoginScreen(state: LoginState, onEvent: (AuthEvents) -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val user = state.currentUser
        val terms = state.termsAndConditions
        when {
            state.appProgress != RequestProgress.COMPLETE || state.loginProgress == RequestProgress.IN_PROGRESS ||
                state.agreeTermsProgress == RequestProgress.IN_PROGRESS -> CircularProgressIndicator()
            user == null -> {
                Text(stringResource(R.string.login_prompt))
                Button({ onEvent(SignInEvent) }) { Text(stringResource(R.string.login_sign_in)) }
            }
            else -> {
                Text(stringResource(R.string.login_signed_in_as, user.username), style = MaterialTheme.typography.titleMedium)
                if (state.isActivated == false && terms != null) {
                    Text(stringResource(R.string.menu_user_agreement), style = MaterialTheme.typography.titleLarge)
                    AboutContent(mutableStateOf(state), 0).invoke(Y.q_2.wrap(currentComposer), 0)
                    Button({ onEvent(LoadUserEvent) }) { Text(stringResource(R.string.login_accept_terms)) }
                }
            }
        }
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
