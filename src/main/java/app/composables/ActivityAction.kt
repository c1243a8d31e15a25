package app.composables

import app.navigation.routes.LoginDestination
import com.galvatia.checkoutmycollectibles.MainActivity

/**
 * An action of the activity; kind 12 is the root's "signed out" navigation: the root's nav
 * controller opens the login screen.
 */
class ActivityAction(val kind: Int, val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.NAV_HOST_CONTROLLER?.navigate(LoginDestination.route)
    }
}
