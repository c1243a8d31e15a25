package app.common

/** The grading submission's block (ResultMapper 29) under the name StateConfigurator gives it. */
typealias StateSetup = app.actions.ResultMapper
