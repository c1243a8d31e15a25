/*
 * Maps an integer index to one small conversion, packaged as a function object that takes Any and
 * returns Any. invoke casts its input to the type its branch expects, so an input of any other
 * type throws a ClassCastException. It then returns either a derived value or Unit, where the cast
 * is the branch's only work. The index is fixed at construction, so an instance always runs the
 * same branch.
 */
package app.navigation.routes

import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.galvatia.checkoutmycollectibles.following.model.Follow
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailEditEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.model.FilterCategory
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult

import app.action.SearchEvent

import app.ui.events.UiEvent

import S.g1
import S.w0_2

class NavArgumentConfigurator(val index: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // Any index without its own branch, negatives included, falls through to the else branch.
        when (index) {
            20 -> {
                p1 as InventorySearchResult
                return Unit
            }
            21 -> {
                p1 as InventorySearchResult
                return p1.id
            }
            22 -> {
                p1 as InventorySearchResult
                // True only for results whose editStatus is SHOW_ADD_ICON, false for every other
                // status.
                return p1.editStatus == OfferDetailEditEnum.SHOW_ADD_ICON
            }
            25 -> {
                p1 as w0_2
                return g1(0.15f)
            }
            26 -> {
                p1 as SearchEvent
                return Unit
            }
            27 -> {
                p1 as SearchEvent
                return Unit
            }
            28 -> {
                p1 as H.x_2
                return H.d_2(g8.b.b(H.x_2.b))
            }
            29 -> {
                p1 as H.x_2
                return H.d_2(g8.b.b(H.x_2.b))
            }
            8 -> {
                p1 as UiEvent
                return Unit
            }
            9 -> {
                p1 as InventorySearchResult
                // A result whose id is 42 gives "search-42".
                return "search-" + p1.id
            }
            10 -> {
                p1 as UiEvent
                return Unit
            }
            11 -> {
                p1 as UiEvent
                return Unit
            }
            12 -> {
                p1 as String
                return Unit
            }
            13 -> {
                p1 as Boolean
                return Unit
            }
            14 -> {
                p1 as String
                return Unit
            }
            15 -> {
                p1 as Map<*, *>
                // Both keys must be present and hold Float values: a missing key yields null and
                // casting null to Float throws, as does a value of another numeric type such as
                // Double.
                val offset = Offset(p1["x"] as Float, p1["y"] as Float)
                return offset
            }
            16 -> {
                p1 as FilterCategory
                // True when the category's searchKey equals the key of the ListingFormat facet.
                return p1.searchKey ==
                        SearchFacet.ListingFormat.searchKey
            }
            17 -> {
                p1 as SearchEvent
                return Unit
            }
            18 -> {
                p1 as Destination
                return Unit
            }
            19 -> {
                p1 as IxmeRix
                // A transactionId of 7 gives "offer-7".
                return "offer-${p1.transactionId}"
            }
            else -> {
                p1 as H.x_2
                return H.d_2(g8.b.b(H.x_2.b))
            }
        }
    }
}
