/*
 * Describes the add-to-offer screen as a navigation destination: the two constructor values become
 * path segments of route, and the companion's pattern and argument list are what a navigation
 * graph registers for it.
 */
package app.navigation.routes

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.navArgument

import app.checkout.workflow.CheckoutArgumentConfigurator

import app.search.ui.SearchComposables

class AddToOfferDestination(searchParams: String, show: Boolean) : Destination {
    override val icon: ImageVector = SearchComposables.addToOfferIcon()
    override val name: String
        get() = "AddToOffer"
    /**
     * For searchParams "abc" and show true, the route is "add-to-offer/abc/true", with the two
     * values filling the {AddToOffer} and {ShowDialogArg} segments in order.
     */
    override val route = "add-to-offer/" + searchParams + "/" + show

    companion object {
        /** The route pattern a navigation graph registers; route fills it in. */
        const val routePattern = "add-to-offer/{AddToOffer}/{ShowDialogArg}"

        val navArguments = listOf(
            navArgument("AddToOffer") { CheckoutArgumentConfigurator(14)(this) },
            navArgument("ShowDialogArg") { CheckoutArgumentConfigurator(15)(this) }
        )
    }
}
