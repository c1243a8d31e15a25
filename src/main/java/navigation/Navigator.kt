package navigation

/**
 * The navigator the screens are handed (the home's event handler navigates through it), built as
 * the root's AppNavigator.
 */
typealias Navigator = app.navigator.AppNavigator
