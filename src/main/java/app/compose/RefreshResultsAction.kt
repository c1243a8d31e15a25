/*
 * Suspends on the repository's b call and returns once it completes.
 */
package app.compose

import S.M_2

class RefreshResultsAction (
    private val repository: M_2
) {

    suspend operator fun invoke() {

        repository.b()
    }
}
