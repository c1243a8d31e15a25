package app.handlers

import events.RequestEvent

/**
 * A click of the search screen's body that sends one event to onEvent: kind 5 the pull to refresh (RequestEvent.Refresh),
 * kind 6 the scroll-to-top button (RequestEvent.Reset: the open filter and dialog are closed).
 */
class EventAction(private val kind: Int, private val onEvent: (Any) -> Unit) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            5 -> onEvent(RequestEvent.Refresh)
            6 -> onEvent(RequestEvent.Reset)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        return Unit
    }
}
