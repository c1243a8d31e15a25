package app.navigation.routes

/**
 * A destination as the bar item's icon box reads it (its icon, described by its name), under the
 * name ItemContentLambda's kind 6 casts to.
 */
typealias SearchUiState = Destination
