package app.stategraph

import app.statemachine.StateKey
import app.statemachine.StateMachine
import app.statemachine.Transition

/**
 * The workflow's graph: each state class's definition, and the state it is in. An event moves it when the current
 * state's definition has a handler for the event's class; any other event leaves it where it is.
 */
class SendToAuctionWithServiceRef(initialState: Any) {
    val stateDefinitions = LinkedHashMap<StateKey, Map<StateKey, Any>>()

    var state: Any = initialState
        private set

    /** Adds the state [key] with the handlers its block [init] registers on a new definition. */
    fun state(key: StateKey, init: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        stateDefinitions[key] = StateMachine().also { (init as (Any?) -> Any?)(it) }.definition
    }

    /** The name RouteRegistrar adds a state by. */
    fun register(key: StateKey, init: Function1<*, *>) = state(key, init)

    /** The transition [event] makes from the current state, now taken, or null when none is defined. */
    fun transition(event: Any): Transition? {
        val handlers = stateDefinitions.entries.firstOrNull { it.key.matches(state) }?.value ?: return null
        val handler = handlers.entries.firstOrNull { it.key.matches(event) }?.value ?: return null
        @Suppress("UNCHECKED_CAST")
        val transition = (handler as (Any?, Any?) -> Any?)(state, event) as Transition
        state = transition.to
        return transition
    }
}
