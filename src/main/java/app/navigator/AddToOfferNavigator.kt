package app.navigator

import androidx.navigation.NavController
import app.navigation.routes.AddToOfferMultipleDestination
import app.navigation.routes.Destination
import app.navigation.routes.ProductDetailDestination

/**
 * The search's navigator in add-to-offer mode (route add-to-offer/...): a product it opens opens in
 * the multi-offer flow (add-to-offer-multiple?...), narrowed to the offer's seller.
 */
class AddToOfferNavigator(navController: NavController, private val seller: () -> String?) : AppNavigator(navController) {
    override fun navigate(destination: Destination) {
        super.navigate(
            if (destination is ProductDetailDestination) {
                AddToOfferMultipleDestination(destination.productId, destination.gradeId, seller())
            } else destination
        )
    }
}
