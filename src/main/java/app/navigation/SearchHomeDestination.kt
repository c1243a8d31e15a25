package app.navigation

import app.navigation.routes.SearchDestination2

/** The search screen with no search yet (the bar's Search tab), where ItemActionHandler goes without a saved search. */
val SearchHomeDestination: SearchDestination2 = SearchDestination2.INSTANCE
