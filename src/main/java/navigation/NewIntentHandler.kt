package navigation

import android.content.Intent
import androidx.navigation.NavController

/**
 * Routes an intent that reaches the running activity: the nav host's controller opens the
 * destination whose deep link matches the intent's data (an item link opens its item detail).
 */
class NewIntentHandler(val navController: NavController) {
    fun handleIntent(intent: Intent) {
        navController.handleDeepLink(intent)
    }
}
