// Stands for the state machine library's event matcher under its short name (K9.f_2, built from the event's class);
// the library is not served, so it is the app's workflow engine's key, app.statemachine.StateKey.
package K9

typealias f_2 = app.statemachine.StateKey
