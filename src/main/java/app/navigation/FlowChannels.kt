package app.navigation

/** The navigator that screens and their callbacks hand destinations to: the root's AppNavigator. */
typealias FlowChannels = app.navigator.AppNavigator
