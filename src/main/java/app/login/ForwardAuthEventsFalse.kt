/*
 * Collects the sign-in flow into an AuthEventCollector built with false, suspending while
 * collection runs.
 */
package app.login

import app.auth.SignInCoroutine
import kotlinx.coroutines.flow.Flow

class ForwardAuthEventsFalse(
    private val viewModel: LoginViewModel,
    private val channel: Flow<SignInCoroutine?>
) {

    suspend fun create() {
        channel.collect(AuthEventCollector(viewModel, false))
    }
}
