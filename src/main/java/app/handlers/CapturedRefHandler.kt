package app.handlers

/** The reprocessing choice's block (CalendarLambda 1, over the shared auction-list selection) under RouteRegistrar's name. */
typealias CapturedRefHandler = app.ui.CalendarLambda
