/*
 * Collects the reset repository's fetch flow into the shared ResetCollector object.
 */
package app.login

class ResetStateFlow(
    private val viewModel: LoginViewModel
) {

    suspend fun create() {
        viewModel.resetRepository.fetch("").collect(ResetCollector)
    }
}
