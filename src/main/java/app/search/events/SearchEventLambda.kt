package app.search.events

/**
 * The home screen's event handler is ScreenHandler's case 1 (navigator, search-field and permission
 * callbacks, view model), built under this name.
 */
typealias SearchEventLambda = app.compose.items.ScreenHandler
