/*
 * Suspends on the repository's d call and returns once it completes.
 */
package app.compose

import S.M_2

class ApplyFiltersAction (
    private val repository: M_2
) {

    suspend operator fun invoke() {

        repository.d()
    }
}
