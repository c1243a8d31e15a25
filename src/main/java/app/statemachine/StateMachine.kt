package app.statemachine

/** The class a workflow registers its handlers by (a state's or an event's); a value of that class matches it. */
data class StateKey(val type: Class<*>) {
    fun matches(value: Any?) = type.isInstance(value)
}

/** The key where the configurators name it a state type. */
typealias StateType = StateKey

/** One move of the workflow: from a state to the next, with the side effect its owner carries out, or none. */
class Transition(val from: Any, val to: Any, val sideEffect: Any?)

/**
 * The workflow engine's state definition: the handler of each event class, (state, event) -> Transition, and the
 * forms in which the handlers build their transition (the other StateMachine names are this class).
 */
class StateMachine {
    /** Each event class's handler, a (state, event) -> Transition function (some are Java's Function2). */
    val definition = LinkedHashMap<StateKey, Any>()

    fun on(key: StateKey, handler: Any) {
        definition[key] = handler
    }

    fun add(key: StateKey, handler: Any) = on(key, handler)

    fun register(key: StateKey, handler: Any) = on(key, handler)

    fun a(key: StateKey, handler: Any) = on(key, handler)

    fun transitionTo(state: Any, next: Any, sideEffect: Any?) = Transition(state, next, sideEffect)

    fun transition(state: Any, next: Any, sideEffect: Any?) = transitionTo(state, next, sideEffect)

    fun b(state: Any, next: Any, sideEffect: Any?) = transitionTo(state, next, sideEffect)

    @JvmName("transitionFrom")
    fun Any.transitionTo(next: Any, sideEffect: Any?) = transitionTo(this, next, sideEffect)
}
