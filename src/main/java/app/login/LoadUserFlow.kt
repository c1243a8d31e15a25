/*
 * Collects userRepository's fetch flow through ResponseCollector type 0, which writes results into
 * the login state.
 */
package app.login

class LoadUserFlow(
    private val viewModel: LoginViewModel
) {

    suspend fun create() {
        viewModel.userRepository.fetch("").collect(ResponseCollector(0, viewModel))
    }
}
