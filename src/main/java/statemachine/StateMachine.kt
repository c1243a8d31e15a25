package statemachine

/** The workflow engine's state definition under the name the transition rules import. */
typealias StateMachine = app.statemachine.StateMachine

/** The key a handler is registered by, under the name ResultMapper imports. */
typealias StateMatcher = app.statemachine.StateKey
