/*
 * Composables for the product detail screen: a header row, a title line built from listing fields,
 * a card for one inventory listing, and the body of the added-to-offer dialog. None of them
 * remembers state. They read their arguments and report taps only through the lambdas they are
 * given. The dialog body filters the offer's items against the screen state's
 * addedToOfferDialogList before handing them, with the total count, to AddedToOfferItems.
 */
package app.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.offers.dialog.AddedToOfferItems
import app.productdetail.ProductDetailAction
import app.productdetail.ProductDetailScreenState
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import pricing.formatPrice
import strike.StrikeLabel

// The product detail's pieces that ProductDetailContent.kt calls and no file holds, written from their calls.

/** The top row: back, the number of items in the offer being put together (when any), share. */
@Composable
internal fun ProductDetailHeader(endPadding: Dp, offerCount: Int, onBack: () -> Unit, onShare: () -> Unit) {
    // Only the end side is padded, so the back button stays flush with the start edge.
    Row(modifier = Modifier.fillMaxWidth().padding(end = endPadding), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
        }
        // The weighted spacer pushes the count and share to the end, and share stays at the end
        // even when the count is hidden.
        Spacer(Modifier.weight(1f))
        // A count of zero or less hides the text. offerCount both picks the plural form and fills
        // its number, so 3 gives the plural form showing 3.
        if (offerCount > 0) {
            Text(pluralStringResource(R.plurals.offer_item_count, offerCount, offerCount), style = MaterialTheme.typography.bodySmall)
        }
        IconButton(onClick = onShare) {
            Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.run_product_page_share))
        }
    }
}

/** The product's number and description, with its category and its grade in brackets when it has them. */
@Composable
internal fun ProductTitle(listingNumber: String, description: String, category: String, rating: String, style: TextStyle) {
    // A blank category or rating is skipped, but the description is always appended. For example,
    // number "12", description "Card", category "" and rating "9" give "#12 Card [9]".
    val text = buildString {
        append("#").append(listingNumber).append(" ").append(description)
        if (category.isNotBlank()) append(" ").append(category)
        if (rating.isNotBlank()) append(" [").append(rating).append("]")
    }
    Text(text = text, style = style)
}

/** A listing: its owner, serial number, notes and strikes, and its price (sold, or on sale under the full one); a tap opens it. */
@Composable
internal fun InventoryProductCard(product: InventoryProduct, onClick: () -> Unit) {
    // Because clickable comes after the padding, the 8 dp gap below the card is not part of the
    // tap area.
    Card(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Image(painterResource(R.drawable.ic_image_placeholder), contentDescription = null, modifier = Modifier.size(56.dp))
            Text(text = product.owner, style = MaterialTheme.typography.titleSmall)
            // Only an empty serial is hidden. A serial made only of spaces is still shown, unlike
            // the notes below, which must be non-blank.
            if (product.serialNumber.isNotEmpty()) Text(text = product.serialNumber, style = MaterialTheme.typography.bodySmall)
            product.conditionNotes?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
            StrikeLabel(product.strikes)
            // A sold-out listing shows the sold text in place of any price. Otherwise itemPrice is
            // shown.
            Text(
                text = if (product.isSoldOut) stringResource(R.string.sold) else formatPrice(product.itemPrice, true),
                style = MaterialTheme.typography.titleMedium,
            )
            // The struck-through full price appears under itemPrice only for a listing that is not
            // owned, is on sale and is not sold out.
            if (!product.isOwned && product.isOnSale && !product.isSoldOut) {
                Text(
                    text = formatPrice(product.price, true),
                    style = MaterialTheme.typography.bodySmall.copy(textDecoration = TextDecoration.LineThrough),
                )
            }
        }
    }
}

/**
 * The added-to-offer dialog's body: the items just added (those of the offer's items, [offerItems], that
 * addedToOfferDialogList names), how many the offer holds, keep browsing and view offer.
 */
@Composable
internal fun AddedToOfferDialogContent(state: State<ProductDetailScreenState>, offerItems: ArrayList<Any>, onAction: (ProductDetailAction) -> Unit) {
    // Items are matched to dialog entries by itemId. The filter runs again on every recomposition
    // and reads state.value, so changes to the list redraw the dialog.
    val added = offerItems.filter { item ->
        state.value.addedToOfferDialogList.any { it?.itemId == (item as? InventorySearchResult)?.itemId }
    }
    Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.added_to_offer_title), style = MaterialTheme.typography.titleLarge)
        // The first argument counts every item in the offer, not only the ones just added.
        AddedToOfferItems(offerItems.size, added)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // The buttons only send actions. The dialog body does not close itself, and dismissing
            // is left to whoever handles onAction.
            TextButton(onClick = { onAction(ProductDetailAction.DismissAddedToOffer) }) {
                Text(stringResource(R.string.added_to_offer_keep_browsing))
            }
            TextButton(onClick = { onAction(ProductDetailAction.ViewOffer) }) {
                Text(stringResource(R.string.added_to_offer_view_offer))
            }
        }
    }
}
