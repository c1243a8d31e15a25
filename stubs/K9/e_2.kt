// Stands for the state machine library's state definition builder under its short name (K9.e_2, whose b is
// transitionTo(state, next, sideEffect)); the library is not served, so it is the app's workflow engine.
package K9

typealias e_2 = app.statemachine.StateMachine
