/*
 * Awaits the repository's b call, then emits SearchLoadedEvent and only after it
 * LoadingEvent(false).
 */
package app.compose

import S.M_2

import app.events.LoadingEvent
import app.events.SearchLoadedEvent

class SearchLoadAction (
    private val repository: M_2,
    private val onEvent: (Any) -> Unit
) {

    suspend operator fun invoke() {

        repository.b()
        onEvent(SearchLoadedEvent)
        onEvent(LoadingEvent(false))
    }
}
