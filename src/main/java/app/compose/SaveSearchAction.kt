/*
 * Suspends on the service's b call and returns once it completes.
 */
package app.compose

import S.Y0_2

class SaveSearchAction (
    private val service: Y0_2
) {

    suspend operator fun invoke() {

        service.b()
    }
}
