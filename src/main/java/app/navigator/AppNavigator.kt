package app.navigator

import androidx.navigation.NavController
import app.navigation.routes.Destination

/**
 * Handed to the screens of the nav host; navigates the root's controller to a destination's route.
 */
open class AppNavigator(
    @JvmField val navController: NavController,
) {
    open fun navigate(destination: Destination) {
        navController.navigate(destination.route)
    }

    /** Up from the current screen, as the toolbar's back arrow does. */
    fun navigateUp() {
        navController.navigateUp()
    }

    companion object {
        /** Back to the previous screen of the root's controller. */
        @JvmStatic
        fun navigateBack(navigator: AppNavigator) {
            navigator.navController.popBackStack()
        }
    }
}
