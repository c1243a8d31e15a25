/*
 * Describes the search screen as a navigation destination whose route puts the search parameter
 * text into the searchParameters placeholder of routePattern.
 */
package app.navigation.routes

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import app.compose.icons.NavIcons

class SearchDestination(searchParams: String) : Destination {
    override val icon: ImageVector = NavIcons.searchIcon()
    override val name: String
        get() = "Search"
    /**
     * Parameter text "abc" gives "search/abc".
     */
    override val route = "search/$searchParams"

    companion object {
        /** The route pattern a navigation graph registers; route fills it in. */
        const val routePattern = "search/{searchParameters}"

        val navArguments: List<NamedNavArgument> = listOf(
            navArgument("searchParameters") { NavArgumentConfigurator(4)(this) }
        )
    }
}
