package W3

/** The app's destination under the short name its bottom bar uses. */
typealias d_2 = app.navigation.routes.Destination
