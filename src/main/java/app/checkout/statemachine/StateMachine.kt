package app.checkout.statemachine

/** The workflow engine's state definition under the name EventRouter imports. */
typealias StateMachine = app.statemachine.StateMachine
