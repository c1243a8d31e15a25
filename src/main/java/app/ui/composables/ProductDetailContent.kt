/*
 * Draws the product detail screen from a State of ProductDetailScreenState, reading state.value
 * while composing and reporting every user interaction back as a ProductDetailAction through
 * onAction. A Box layers an optional added-to-offer dialog with the main Column, which is drawn
 * only once a product is loaded. Top to bottom, the Column shows a header, the optional owner
 * filter, the set name and title, a grade picker when there is more than one grade, an inventory
 * summary with a seller search link, and an adaptive grid of inventory cards. The callbacks list
 * is passed whole to the dialog content, and only its size reaches the header.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import app.compose.style.GradeList
import app.productdetail.ProductDetailAction
import app.productdetail.ProductDetailScreenState
import app.theme.linkColor
import app.theme.screenBackground

@Composable
internal fun ProductDetailContent(
    state: State<ProductDetailScreenState>,
    callbacks: ArrayList<Any>,
    onAction: (ProductDetailAction) -> Unit,
) {
    // Box lets the dialog branch and the detail Column be composed in the same space.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The dialog branch is composed only while addedToOfferDialogList has entries, so clearing
        // that list in state removes it on the next recomposition.
        if (state.value.addedToOfferDialogList.isNotEmpty()) {
            android.support.v4.media.session.b.c(
                { AddedToOfferDialogContent(state, callbacks, onAction) },
                null,
            )
        }
        // Until the product is loaded, nothing but the dialog branch can appear.
        val productDetail: ProductDetail? = state.value.productDetailState.product
        if (productDetail != null) {
            // Only start and top padding are set here, and end padding is added per child, so rows
            // such as GradeList that get none of their own run to the right edge.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.screenBackground(), RectangleShape)
                    .fillMaxSize()
                    .padding(start = dimensionResource(R.dimen.space_2x))
                    .padding(top = dimensionResource(R.dimen.space_2x)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.space_2x)),
            ) {
                // The header gets the spacing value and the count of entries in callbacks, and its
                // two lambdas send Back and Share.
                ProductDetailHeader(
                    dimensionResource(R.dimen.space_2x),
                    callbacks.size,
                    { onAction(ProductDetailAction.Back) },
                    { onAction(ProductDetailAction.Share) },
                )
                // Read into a local so the null check smart-casts it to a non-null String for
                // Text.
                val ownerFilter = state.value.ownerFilter
                if (ownerFilter != null) {
                    Text(
                        text = ownerFilter,
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.space_2x)),
                        style = MaterialTheme.typography.d.copy(
                            color = MaterialTheme.colorScheme.f(),
                            fontWeight = FontWeight.p,
                        ),
                    )
                }
                Column(
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.space_2x))
                ) {
                    Text(
                        text = productDetail.setName,
                        color = MaterialTheme.colorScheme.f(),
                        style = MaterialTheme.typography.d.copy(
                            fontWeight = FontWeight.r,
                        )
                    )
                    ProductTitle(
                        listingNumber = productDetail.listingNumber,
                        description = productDetail.description,
                        category = "",
                        rating = productDetail.grade,
                        style = MaterialTheme.typography.e.copy(
                            color = MaterialTheme.colorScheme.f(),
                            fontWeight = FontWeight.p,
                        )
                    )
                }
                // Grades are only offered when there is a choice and the product has a grade
                val productGrades: List<ListingDetail.ProductGrade>? =
                    state.value.listingDetailState.listingDetail?.productGrades
                        ?.takeIf {
                            // For example, a listing with one grade fails size > 1 and no picker
                            // is shown, while three grades pass and GradeList receives all three.
                            it.isNotEmpty() && it.size > 1 && state.value.productDetailState.product != null
                        }
                if (productGrades != null) {
                    GradeList(
                        grades = productGrades,
                        onEvent = { onAction(ProductDetailAction.SelectGrade(it)) },
                        gradeId = state.value.productDetailState.product?.gradeId,
                    )
                }

                Column(
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.space_2x)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.space_1x)),
                ) {
                    // The summary row needs both a non-IDLE progress and at least one item: with
                    // progress IDLE and five items, no row is drawn.
                    if (state.value.progress != RequestProgress.IDLE && state.value.items.isNotEmpty()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.space_2x)),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The count is passed twice, once to choose the plural form and once
                            // as the format argument, so three items pick the form for three and
                            // insert 3.
                            Text(
                                text = pluralStringResource(
                                    R.plurals.inventory_summary,
                                    state.value.items.size,
                                    state.value.items.size,
                                ),
                                color = MaterialTheme.colorScheme.f(),
                                style = MaterialTheme.typography.i,
                            )

                            // The seller search link appears only if some item is not sold out;
                            // when every item is sold out the row holds only the count.
                            val firstAvailableListing =
                                state.value.items.firstOrNull { !it.isSoldOut }

                            if (firstAvailableListing != null) {
                                // orEmpty keeps the format argument non-null when no owner filter
                                // is set.
                                val sellerId = state.value.ownerFilter.orEmpty()
                                // The same allowAcquiredData flag picks the link text, its colour
                                // below and the value sent with SearchSeller, so all three always
                                // agree.
                                val text = if (state.value.allowAcquiredData) {
                                    stringResource(R.string.search_in_network, sellerId)
                                } else {
                                    stringResource(R.string.search_in_store, sellerId)
                                }
                                val color = if (state.value.allowAcquiredData) {
                                    MaterialTheme.colorScheme.b()
                                } else {
                                    MaterialTheme.colorScheme.linkColor()
                                }
                                // The click handler reads state.value when tapped, so SearchSeller
                                // carries the flag current at that moment rather than the one seen
                                // while composing.
                                ClickableText(
                                    text = AnnotatedString(text),
                                    style = MaterialTheme.typography.i.copy(color = color),
                                    onClick = {
                                        onAction(ProductDetailAction.SearchSeller(state.value.allowAcquiredData))
                                    },
                                )
                            }
                        }
                    }
                    // Adaptive(160.dp) fits as many columns as possible with each at least 160dp
                    // wide; ignoring spacing, 400dp of width gives two columns, since three would
                    // need 480dp.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(160.dp),
                        modifier = Modifier.fillMaxHeight(),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.space_2x)),
                    ) {
                        // Each card captures its own product, so a tap sends OpenProduct for
                        // exactly that item.
                        items(state.value.items) { product ->
                            InventoryProductCard(product) {
                                onAction(ProductDetailAction.OpenProduct(product))
                            }
                        }
                    }
                }
            }
        }
    }
}
