package app.checkout.ui2

import app.navigation.ScaffoldNavState
import app.navigation.routes.Destination
import app.navigator.AppNavigator

/**
 * Navigation callback of the root; kind 1 is the nav host's onNavigate: a tab's destination replaces the tab on top,
 * keeping one copy of each tab on the back stack.
 */
class NavigationRouteHandler(
    @JvmField val scaffoldState: ScaffoldNavState,
    @JvmField val navigator: AppNavigator,
    @JvmField val kind: Int,
) : wa.k_2<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                val navController = scaffoldState.navController
                navController.navigate((p1 as Destination).route) {
                    // Back from any tab returns to the start destination.
                    popUpTo(navController.graph.startDestinationId) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                }
            }
            else -> navigator.navigate(p1 as Destination)
        }
    }
}
