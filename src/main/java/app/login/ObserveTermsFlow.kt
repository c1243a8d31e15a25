/*
 * Collects the terms repository's fetch flow into a TermsCollector, passing the view model and
 * AuthSource.
 */
package app.login

import app.login.events.AuthSource

class ObserveTermsFlow(
    private val viewModel: LoginViewModel,
    private val source: AuthSource,
) {

    suspend fun create() {
        viewModel.termsRepository.fetch("").collect(TermsCollector(viewModel, source))
    }
}
