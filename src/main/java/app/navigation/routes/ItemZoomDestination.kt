/*
 * Describes the item zoom screen as a navigation destination with no icon, whose route carries an
 * image id and two flags into the three placeholders of routePattern.
 */
package app.navigation.routes

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.navArgument

class ItemZoomDestination(imageGuid: String, frontOrBack: Boolean, stockImage: Boolean) :
    Destination {
    override val icon: ImageVector? = null
    override val name: String
        get() = "Item Zoom"
    /**
     * For imageGuid "img7", frontOrBack false and stockImage true, the route is
     * "item-zoom/img7/false/true".
     */
    override val route = "item-zoom/$imageGuid/$frontOrBack/$stockImage"

    companion object {
        /** The route pattern a navigation graph registers; route fills it in. */
        const val routePattern = "item-zoom/{imageGuid}/{frontOrBack}/{stockImage}"

        val navArguments = listOf(
            navArgument("imageGuid") { NavArgumentConfigurator(5)(this) },
            navArgument("frontOrBack") { NavArgumentConfigurator(6)(this) },
            navArgument("stockImage") { NavArgumentConfigurator(7)(this) }
        )
    }
}
