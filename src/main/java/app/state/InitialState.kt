package app.state

/** A reprocessing provider opened, under the name CalendarLambda registers it by. */
typealias InitialState = app.checkout.workflow.ProviderSelectedEvent
