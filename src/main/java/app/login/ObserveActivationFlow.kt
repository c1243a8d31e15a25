/*
 * Collects the activation repository's fetch flow into an ActivationCollector given the view model
 * and its AuthSource.
 */
package app.login

import app.login.events.AuthSource

class ObserveActivationFlow(
    private val viewModel: LoginViewModel,
    private val source: AuthSource,
) {

    suspend fun create() {
        viewModel.activationRepository.fetch("").collect(ActivationCollector(viewModel, source))
    }
}
