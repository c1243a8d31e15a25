/*
 * Renders the header of a product detail view from a ProductDetailHeaderState, and draws nothing
 * when the state has no product. A column stacks the set title, the description, the result count
 * and the owner lines. The rookie badge and share icon sit over that column at the box's top and
 * bottom end corners. Taps are reported upward through onEvent as SearchEvent values. The share
 * icon is the exception: it starts a system chooser directly through the local context. StyledText
 * gives the tappable labels a shared single-line link style.
 */
package app.productdetail.ui2

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.action.SearchEvent
import app.action.SearchRequested
import app.components.CollectibleComposables
import app.auction.ProductDetailHeaderState
import app.theme.linkColor
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.search.model.ProductSet

@Composable
fun ProductDetailContent(
    state: ProductDetailHeaderState,
    onEvent: (SearchEvent) -> Unit
) {
    // Returning early skips the whole header, including the badge and share icon, until a product
    // is present.
    val product = state.product ?: return

    Box {
        Column(
            modifier = Modifier.align(Alignment.TopStart),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.header_spacing))
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.header_spacing))
            ) {
                val productSet = ProductSet.fromProductDetail(product)

                // The set derived from the product decides whether the title is tappable; an empty
                // set leaves a plain title with no click handler or test tag.
                val setModifier = if (!productSet.isEmpty) {
                    Modifier
                        .clickable {
                            onEvent(SearchRequested(productSet))
                        }
                        .testTag("SetLink")
                } else {
                    Modifier
                }
                // The title shows the set name, then the listing number, so set "Base" with
                // listing 12 reads "Base #12". It keeps the link color even when it is not
                // clickable.
                Text(
                    text = "${product.setName} #${product.listingNumber}",
                    modifier = setModifier,
                    color = MaterialTheme.colorScheme.linkColor(),
                    fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                    fontWeight = FontWeight.Medium
                )

                val description = "${product.description} ${product.serialNumber}"
                // A positive gradeId appends the grade in brackets, so description "Card" with
                // serial "A1" and grade "9" becomes "Card A1 [9]". A gradeId of zero or less
                // leaves "Card A1".
                Text(
                    text = if (product.gradeId > 0) "$description [${product.grade}]" else description,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            Spacer(Modifier.height(1.dp))

            val currentUser = state.currentUser
            val ownerName = state.selectedOwner

            Row(
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.header_end_padding))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                val totalRecords = state.totalRecords
                // Branches are checked in order. More than one record shows a loaded-of-total
                // count with the loaded number capped at the total, so 60 loaded of 50 shows 50 of
                // 50. Exactly one record shows the sold text if the first inventory product is
                // sold out, and the single-result text otherwise. A total of zero or less also
                // falls through to the sold text.
                val statusText = when {
                    totalRecords > 1 -> stringResource(
                        R.string.count_results,
                        minOf(totalRecords, state.loadedRecords),
                        totalRecords
                    )
                    totalRecords == 1 && product.inventoryProducts.firstOrNull()?.isSoldOut == true -> {
                        stringResource(R.string.sold)
                    }
                    totalRecords == 1 -> stringResource(R.string.one_result)
                    else -> stringResource(R.string.sold)
                }
                Text(
                    text = statusText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyLarge
                )

                // The owned count needs no selected owner, a positive count and a present user, so
                // it never appears together with the owner row below.
                if (ownerName.isNullOrBlank() && state.ownedCount > 0 && currentUser != null) {
                    StyledText(
                        text = stringResource(R.string.owned_by_count, state.ownedCount),
                        modifier = Modifier.clickable { onEvent(SearchEvent.Noop) },
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }

            // The owner row and the link under it are drawn only when the selected owner is not
            // blank.
            if (!ownerName.isNullOrBlank()) {
                Row {
                    Text(
                        text = "${stringResource(R.string.owner)} ",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    // When the owner equals the current user string, the localized "you" text
                    // replaces the name.
                    val displayName = if (ownerName == currentUser) {
                        stringResource(R.string.you)
                    } else {
                        ownerName
                    }

                    StyledText(
                        text = displayName,
                        modifier = Modifier.clickable { onEvent(SearchEvent.Noop) }
                    )
                }

                StyledText(
                    text = stringResource(R.string.organize_you_collectible),
                    modifier = Modifier.clickable { onEvent(SearchEvent.Noop) }
                )
            }
        }

        // The badge and share icon are children of the Box, not the column, so they overlay the
        // column at its corners instead of taking space in it.
        product.rookieDesignation?.let { rookieDesignation ->
            CollectibleComposables.RookieDesignationBadge(
                rookieDesignation = rookieDesignation,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }

        product.sharePath?.let { sharePath ->
            Icon(
                imageVector = Icons.Filled.Share,
                contentDescription = stringResource(R.string.run_product_page_share),
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.BottomEnd)
                    .composed {
                        // Wrapping the modifier in composed lets it read LocalContext during
                        // composition, so the click lambda can capture a context for starting the
                        // activity.
                        val context = LocalContext.current
                        // Hands the product's share path to the system share sheet
                        Modifier.clickable {
                            // Passing null as the chooser title leaves the system's default
                            // chooser title in place.
                            context.startActivity(
                                Intent.createChooser(
                                    Intent(Intent.ACTION_SEND)
                                        .setType("text/plain")
                                        .putExtra(Intent.EXTRA_TEXT, sharePath),
                                    null
                                )
                            )
                        }
                    },
                tint = MaterialTheme.colorScheme.linkColor()
            )
        }
    }
}

/**
 * Only the font size is taken from the given style. Color and weight are fixed to the link look,
 * and text beyond one line ends in an ellipsis.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.linkColor(),
        fontSize = style.fontSize,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
