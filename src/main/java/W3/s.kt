package W3

/** The bottom bar's offers tab under its short name: the offers history destination, built with its default screen. */
typealias s = app.navigation.routes.OffersHistoryDestination
