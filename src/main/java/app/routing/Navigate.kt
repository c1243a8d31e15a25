package app.routing

import androidx.navigation.NavController

/** Navigates to the route, with the default options. */
fun navigate(navController: NavController, route: String) {
    navController.navigate(route)
}
