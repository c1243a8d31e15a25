/*
 * Turns a one-argument callback into a navigation request. The `kind` set at construction picks
 * how the untyped value is cast and which destination goes to `navigationSink`. Several kinds
 * share a body: 1 and 8 build the same item destination, and 4 to 6 forward a ready `Destination`.
 * Kinds 2, 3, 9 and every other value encode `SearchParameters` into a search destination. A value
 * of the wrong type, or null, fails its cast.
 */
package app.actions

import app.navigation.FlowChannels
import app.navigation.routes.AuctionDetailDestination
import app.navigation.routes.Destination
import app.navigation.routes.ItemDetailDestination
import app.navigation.routes.OffersDestination
import app.navigation.routes.SearchDestination
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum
import com.galvatia.checkoutmycollectibles.promotions.model.Promotion
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

class NavigationCallbacks(
    private val navigationSink: FlowChannels,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val promotion = value as Promotion
                // An auction promotion goes to its auction detail. Any other promotion has its own
                // search parameters encoded into a search destination.
                if (promotion.isAuction) {
                    navigationSink.navigate(AuctionDetailDestination(promotion.promotionId))
                } else {
                    navigationSink.navigate(SearchDestination(promotion.toSearchParameters().encode()))
                }
            }
            1 -> navigationSink.navigate(ItemDetailDestination(null, null, value as Int, 11))
            2 -> navigationSink.navigate(SearchDestination((value as SearchParameters).encode()))
            3 -> navigationSink.navigate(SearchDestination((value as SearchParameters).encode()))
            4 -> navigationSink.navigate(value as Destination)
            5 -> navigationSink.navigate(value as Destination)
            6 -> navigationSink.navigate(value as Destination)
            // For example, value 42 gives `OffersDestination(42, CONVERSATION.type, 2)`.
            7 -> navigationSink.navigate(
                OffersDestination(
                    value as Int,
                    OfferDetailScreenEnum.CONVERSATION.type,
                    2,
                )
            )
            8 -> navigationSink.navigate(ItemDetailDestination(null, null, value as Int, 11))
            9 -> navigationSink.navigate(SearchDestination((value as SearchParameters).encode()))
            else -> navigationSink.navigate(SearchDestination((value as SearchParameters).encode()))
        }
    }
}
