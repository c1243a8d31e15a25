/*
 * Maps raw UI values to app events through one function object, where the integer kind, fixed at
 * construction, picks how the incoming value is cast and wrapped before it goes to onResult. Most
 * kinds wrap the value in an action, destination or parameter object. A few pass it on unchanged,
 * and kinds 3, 5 and 17 drop text that fails the price pattern. A value of the wrong type for the
 * kind throws ClassCastException. Only kind 20 returns true; all others return Unit.
 */
package app.search.ui

import S.Z0_2
import app.action.DrawerOpenChanged
import app.action.OfferAmountChanged
import app.checkout.workflow.PriceEvent
import app.action.ProductGradeSelected
import app.action.SearchQueryChanged
import app.action.SearchRequested
import app.inventory.action.GradingProviderEvent
import app.inventory.action.PriceAmountChanged
import app.navigation.routes.ItemDetailDestination
import app.navigation.routes.ItemZoomDestination
import app.ixmerix.action.IxmeRixAmount
import app.search.action.SearchEntitySelected
import app.search.action.SearchFilterCleared
import app.search.action.SearchFilterSelected
import app.search.action.SearchRefinementOpened
import app.search.action.SearchSortChanged
import app.search.action.SearchTextChanged
import app.search.action.SearchTextEntered
import app.search.action.SearchTextSubmitted
import app.settings.action.NotificationSettingsChanged
import com.galvatia.checkoutmycollectibles.authentication.model.NotificationSettingsModel
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.productdetail.enums.ActionType
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity
import com.galvatia.checkoutmycollectibles.search.model.SearchFilter
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem

// A price: digits with optional comma groups and up to two decimals
private const val PATTERN = "^\\d+([,]\\d+)*?(\\.\\d{0,2})?$"

class SearchCallbacks(
    val kind: Int,
    val onResult: (event: Any?) -> Unit
) : (Any?) -> Any {

    override fun invoke(event: Any?): Any {
        when (kind) {
            // Builds search parameters filtered to one seller: the string becomes the only value
            // under the Sellers facet key, so "abc" yields a filter map of that key to ["abc"].
            0 -> {
                val parameters = SearchParameters(
                    filters = mapOf(SearchFacet.Sellers.searchKey to listOf(event as String))
                )

                onResult(parameters)
            }
            1 -> {
                onResult(
                    SearchQueryChanged(
                        phrase = event as String
                    )
                )
            }
            2 -> {
                // The saved search is forwarded as the event itself, with no wrapper.
                onResult(event as SavedSearch)
            }
            // Kept: "", "1,234.56", "12." and "0.5"; dropped with no call at all: "12.345" (three
            // decimals), "1,,2" and "-3".
            3 -> {
                // Empty input is passed on as well, so the field can be cleared
                (event as String)
                    .takeIf { it.isEmpty() || Regex(PATTERN).matches(it) }
                    ?.let {
                        onResult(
                            PriceEvent(
                                PriceAmountChanged(event)
                            )
                        )
                    }
            }
            4 -> {
                onResult(event as Int)
            }
            // Same price check as kind 3, but the accepted string itself goes to onResult rather
            // than a PriceEvent.
            5 -> {
                (event as String)
                    .takeIf { it.isEmpty() || Regex(PATTERN).matches(it) }
                    ?.let {
                        onResult(event)
                    }
            }
            // The grading provider is wrapped in a PriceEvent, as kind 3 does for amounts, so both
            // arrive as PriceEvent.
            6 -> {
                onResult(
                    PriceEvent(
                        GradingProviderEvent(
                            gradingProvider = event as GradingProvider
                        )
                    )
                )
            }
            7 -> {
                onResult(SearchRequested(searchParameters = event as SearchParameters))
            }
            8 -> {
                onResult(
                    OfferAmountChanged(
                        offerAmount = event as String
                    )
                )
            }
            9 -> {
                onResult(
                    SearchTextChanged(
                        phrase = event as String
                    )
                )
            }
            // The refinement is fixed to FILTER and the third positional argument is passed as
            // true.
            10 -> {
                onResult(
                    SearchFilterSelected(
                        searchRefinement = SearchRefinement.FILTER,
                        searchFilter = event as SearchFilter,
                        true
                    )
                )
            }
            11 -> {
                // The cast only checks that the value is a String; SearchFilterCleared carries no
                // data from it.
                event as String
                onResult(SearchFilterCleared)
            }
            12 -> {
                onResult(
                    SearchSortChanged(
                        id = event as String
                    )
                )
            }
            13 -> {
                // As with kind 14, the string is only type-checked and the refinement opened is
                // fixed, SORT here and FILTER there.
                event as String
                onResult(
                    SearchRefinementOpened(
                        searchRefinement = SearchRefinement.SORT
                    )
                )
            }
            14 -> {
                event as String
                onResult(
                    SearchRefinementOpened(
                        searchRefinement = SearchRefinement.FILTER
                    )
                )
            }
            15 -> {
                onResult(
                    SearchEntitySelected(
                        autoCompleteEntity = event as AutoCompleteEntity
                    )
                )
            }
            16 -> {
                onResult(
                    SearchTextSubmitted(
                        phrase = event as String
                    )
                )
            }
            // Same check as kind 5: the raw string goes on only when empty or a valid price.
            17 -> {
                (event as String)
                    .takeIf { it.isEmpty() || Regex(PATTERN).matches(it) }
                    ?.let {
                        onResult(event)
                    }
            }
            18 -> {
                onResult(event as String)
            }
            19 -> {
                onResult(
                    NotificationSettingsChanged(event as NotificationSettingsModel)
                )
            }
            20 -> {
                // Only a Closed value sends DrawerOpenChanged(false); any other value sends
                // nothing, yet true is returned in both cases.
                if (event as Z0_2 == Z0_2.Closed) {
                    onResult(DrawerOpenChanged(isDrawerOpen = false))
                }
                return true
            }
            21 -> {
                // The zoom path is the image id as text, and a null isStockImage counts as false.
                with(event as WatchedItem) {
                    onResult(
                        ItemZoomDestination(
                            path = imageId.toString(),
                            isZoom = true,
                            isStockImage = isStockImage ?: false
                        )
                    )
                }
            }
            22 -> {
                // Kinds 22 and 23 both turn the Int into an item detail destination with that
                // image id.
                onResult(
                    ItemDetailDestination(
                        imageId = event as Int
                    )
                )
            }
            23 -> {
                onResult(
                    ItemDetailDestination(
                        imageId = event as Int
                    )
                )
            }
            24 -> {
                onResult(
                    IxmeRixAmount(
                        amount = event as Double
                    )
                )
            }
            25 -> {
                // Only the product id and grade id are taken from the grade; kind 27 does the
                // same.
                with(event as ListingDetail.ProductGrade) {
                    onResult(
                        ProductGradeSelected(
                            productId = productId,
                            gradeId = gradeId
                        )
                    )
                }
            }
            26 -> {
                onResult(
                    SearchTextEntered(
                        phrase = event as String
                    )
                )
            }
            27 -> {
                with(event as ListingDetail.ProductGrade) {
                    onResult(
                        ProductGradeSelected(
                            productId = productId,
                            gradeId = gradeId
                        )
                    )
                }
            }
            28 -> {
                onResult(event as ActionType)
            }
            else -> {
                // Any kind outside 0 to 28 ends here and behaves like kind 7.
                onResult(
                    SearchRequested(
                        searchParameters = event as SearchParameters
                    )
                )
            }
        }
        return Unit
    }
}
