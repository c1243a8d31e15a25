package statemachine

/** The workflow engine's state definition under the name the transition rules import. */
typealias StateMachine = app.statemachine.StateMachine
