/*
 * Suspends on the service's d call and returns once it completes.
 */
package app.compose

import S.Y0_2

class ClearRecentSearchesAction (
    private val service: Y0_2
) {

    suspend operator fun invoke() {

        service.d()
    }
}
