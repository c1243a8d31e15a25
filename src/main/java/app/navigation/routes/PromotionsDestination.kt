/*
 * Describes the promotions screen as a navigation destination with a star icon, whose route
 * carries a promotion type in the single placeholder of routePattern.
 */
package app.navigation.routes

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

class PromotionsDestination(type: String) : Destination {
    override val icon: ImageVector =
        Icons.Filled.Star
    override val name: String
        get() = "Promotions"
    /**
     * A type of "weekly" gives "promotions/weekly"; the argument declared below is named type to
     * match that placeholder.
     */
    override val route = "promotions/" + type

    companion object {
        /** The route pattern a navigation graph registers; route fills it in. */
        const val routePattern = "promotions/{type}"

        val navArguments: List<NamedNavArgument> = listOf(
            navArgument("type") { NavArgumentConfigurator(2)(this) }
        )
    }
}
