package navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.ixmerix.OfferState
import app.ixmerix.OfferUpdateState
import app.navigation.routes.OffersDestination
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum

/** The root's navigator for the screens of the nav host (NavHostContent provides it). */
val LocalNavigator = staticCompositionLocalOf<Navigator?> { null }

/**
 * The offers list's navigation: an opened offer goes to its offer screen; the draft (the multi-item
 * offer being put together, transaction id -1) to its add-to-offer screen.
 */
class OfferNavigator(private val navigator: Navigator?) {
    fun handle(context: Context, event: OfferState) {
        if (event is OfferUpdateState.OpenOffer && event.offer.transactionId == -1) {
            navigator?.navigate(OffersDestination(-1, OfferDetailScreenEnum.ADD_TO_OFFER.type, null as String?))
        } else if (event is OfferUpdateState.OpenOffer) {
            // Mask 6 opens the offer's detail screen type, as a notification does.
            navigator?.navigate(OffersDestination(event.offer.transactionId, 0, 6))
        }
    }
}

@Composable
fun rememberOfferNavigator(): OfferNavigator {
    val navigator = LocalNavigator.current
    return remember(navigator) { OfferNavigator(navigator) }
}
