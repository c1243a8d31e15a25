/*
 * Renders one inventory item as a tappable card built from text and two images. showItemCard picks
 * a column layout for wide screens or a row layout otherwise. Both layouts contain showItemImages,
 * which draws the front and back pictures through showItemImage, and showItemDetails, which adds
 * annotated text and showAcquisitionSummary. No state is held: every value is read from the
 * Inventory passed in. Taps travel back out through the callbacks, where text links pass the
 * tapped character offset, image taps pass the item and a front/back flag, and card taps pass the
 * item.
 */
package app.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import badges.RookieDesignationBadge
import app.inventory.ui.OwnerItemDetailSection
import app.theme.linkColor
import app.ui.helpers.ComposeHelpers
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.galvatia.checkoutmycollectibles.R as R2
import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Builds one annotated line from the item-id prefix, an optional acquisition date with price, and
 * an optional seller name. Only the seller name carries a "seller" annotation, so only taps inside
 * that name reach onClick. The callback receives the character offset of the tap within this
 * string, not an id.
 */
@Composable
fun showAcquisitionSummary(
    inventory: Inventory,
    onClick: (Int) -> Unit
) {
    val acquiredPrefix = stringResource(R2.string.inventory_acquired_prefix, inventory.itemId.toString())
    val acquisitionDate = inventory.acquisitionDate
    val annotatedSummary = buildAnnotatedString {
        append(acquiredPrefix)
        if (acquisitionDate != null) {
            // The separating space is added only when a date follows, so a missing date leaves the
            // prefix alone with no trailing space.
            append(" ")
            val purchasePrice = inventory.purchasePrice
            // A null price or a price of zero selects the date-only text with a localized short
            // date. A price such as 12.5 selects the date-and-price text instead, with the date in
            // M/d/y form and the amount formatted by ComposeHelpers and prefixed with "$".
            val acquisitionText = if (purchasePrice == null || purchasePrice.toDouble() == 0.0) {
                stringResource(
                    R2.string.inventory_acquired_date,
                    acquisitionDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                )
            } else {
                stringResource(
                    R2.string.inventory_acquired_date_price,
                    acquisitionDate.format(DateTimeFormatter.ofPattern("M/d/y")),
                    "$" + ComposeHelpers.formatCurrency("USD", ComposeHelpers.decimalFormat(2, 2), purchasePrice)
                )
            }
            append(acquisitionText)
        }
        // With an empty owner name the whole seller segment is skipped, so no annotation exists
        // and taps on this text never call onClick.
        if (inventory.originalOwnerName.isNotEmpty()) {
            append(" ${stringResource(R2.string.inventory_from)}")
            // The annotation opened here ends at the pop below, so it spans only the appended
            // name. Without the pop it would run on to the end of the string.
            pushStringAnnotation("seller", "seller")
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colorScheme.linkColor,
                    fontWeight = FontWeight.t
                )
            ) {
                append(inventory.originalOwnerName)
            }
            pop()
        }
    }

    ClickableText(
        text = annotatedSummary,
        style = MaterialTheme.typography.bodyLarge.copy(
            color = MaterialTheme.colorScheme.f()
        ),
        onClick = { offset ->
            // Only the seller's name reacts to taps
            annotatedSummary.getStringAnnotations("seller", offset, offset).firstOrNull()?.let {
                onClick.invoke(offset)
            }
        }
    )
}

/**
 * Loads one side of an item picture with Coil. The URI comes from a string template filled with a
 * size segment and the image id, and the placeholder drawable is shown until the load finishes.
 */
@Composable
fun showItemImage(
    imageId: String,
    imageDescription: String?,
    front: Boolean,
    modifier: Modifier
) {
    Box(
        modifier = androidx.compose.foundation.layout.a.c(modifier).fillMaxWidth()
    ) {
        // The size argument goes first and the id second. For front=false the size segment becomes
        // the zoom size followed by "-back", which yields a different URI for the same id.
        val uri = stringResource(
            R2.string.paging_item_image_uri,
            if (front) {
                ImageSizes.ZOOM.size
            } else {
                "${ImageSizes.ZOOM.size}-back"
            }, imageId
        )
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(uri)
                    .placeholder(R2.drawable.image_placeholder)
                    .build(),
                contentScale = ContentScale.c
            ),
            contentDescription = imageDescription,
            modifier = Modifier
                .fillMaxSize()
                .align(
                    if (front) {
                        Alignment.q
                    } else {
                        Alignment.n
                    }
                )
        )
    }
}

/**
 * Both branches make the whole card clickable and focusable with the same clip, background and
 * padding. They differ only in arrangement: stacked in a column when isWideScreen is true, side by
 * side in a row otherwise.
 */
@Composable
fun showItemCard(
    item: Inventory,
    isWideScreen: Boolean,
    onSellerClick: (Int) -> Unit,
    onDetailClick: (Int) -> Unit,
    onAction: (Inventory, Boolean) -> Unit,
    onItemClick: (Inventory) -> Unit
) {
    if (isWideScreen) {
        Column(
            modifier = Modifier
                .clickable { onItemClick(item) }
                .focusable()
                .clip(MaterialTheme.shapes.small)
                .background(MaterialTheme.colorScheme.j())
                .padding(dimensionResource(2131100140)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100156))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(2131100155),
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) is created in this Row's scope and given to both images, so the front
                // and back pictures share the row width equally.
                showItemImages(item, Modifier.weight(1f), onAction)
            }

            showItemDetails(
                item,
                onSellerClick,
                onDetailClick
            )

            // This trailing link, aligned to the end, calls the same onItemClick as a tap on the
            // card itself.
            ClickableText(
                text = AnnotatedString(stringResource(2131690315)),
                modifier = Modifier.align(Alignment.End),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = MaterialTheme.colorScheme.linkColor
                ),
                onClick = { onItemClick(item) }
            )
        }
    } else {
        // In the narrow layout the image row takes 40% of the width, and the details column fills
        // the rest.
        Row(
            modifier = Modifier
                .clickable { onItemClick(item) }
                .focusable()
                .clip(MaterialTheme.shapes.small)
                .background(MaterialTheme.colorScheme.j())
                .padding(dimensionResource(2131100140)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131100156))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(0.4f),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(2131100155),
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                showItemImages(item, Modifier.weight(1f), onAction)
            }
            Column {
                showItemDetails(
                    item,
                    onSellerClick,
                    onDetailClick
                )
            }
        }
    }
}

/**
 * Emits several sibling rows and texts without a container of its own, so the caller's Column
 * stacks them vertically.
 */
@Composable
fun showItemDetails(
    inventory: Inventory,
    onSellerClick: (Int) -> Unit,
    onDetailClick: (Int) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Set name and listing number, both clickable
        val shortDescription = buildAnnotatedString {
            // The "set" tag covers only the set name, and the "listing" tag covers only the "#"
            // and the number. The space between them is untagged, so a tap on it triggers neither
            // callback.
            pushStringAnnotation("set", "set")
            append(inventory.setName)
            pop()
            append(" ")
            pushStringAnnotation("listing", "listing")
            withStyle(SpanStyle(fontSize = MaterialTheme.typography.bodyLarge.fontSize)) {
                append("#" + inventory.listingNumber)
            }
            pop()
        }
        ClickableText(
            text = shortDescription,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleSmall.copy(
                color = MaterialTheme.colorScheme.linkColor
            ),
            onClick = { offset ->
                shortDescription.getStringAnnotations("set", offset, offset).firstOrNull()?.let {
                    onSellerClick.invoke(offset)
                }
                shortDescription.getStringAnnotations("listing", offset, offset).firstOrNull()?.let {
                    onDetailClick.invoke(offset)
                }
            }
        )

        // The badge appears only when a rookie designation is present.
        inventory.rookieDesignation?.let { rookieDesignation ->
            RookieDesignationBadge(rookieDesignation)
        }
    }

    Row {
        // Full description
        Text(
            text = inventory.description,
            style = MaterialTheme.typography.bodyLarge
        )

        // Grade
        if (inventory.grade != "") {
            // This spacer appears only together with a grade. The spacer before the serial number
            // is always added.
            Spacer(modifier = Modifier.width(dimensionResource(2131100156)))
            Text(
                text = "[" + inventory.grade + "]",
                style = MaterialTheme.typography.bodyLarge
            )
        }

        Spacer(modifier = Modifier.width(dimensionResource(2131100156)))

        // Serial number
        Text(
            text = inventory.serialNumber,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    // Notes
    if (inventory.conditionNotes.isNotEmpty()) {
        // The condition notes are inserted into a resource string and shown only when they are
        // non-empty.
        Text(
            text = stringResource(
                R2.string.inventory_notes_condition,
                inventory.conditionNotes
            ),
            style = MaterialTheme.typography.bodyLarge
        )
    }

    // Seller taps in the acquisition line go to the same onSellerClick as set-name taps, with the
    // same offset-based argument.
    showAcquisitionSummary(
        inventory,
        { offset -> onSellerClick(offset) }
    )

    // Tag selections inside the owner detail section are forwarded directly to onDetailClick.
    OwnerItemDetailSection(
        inventory.ownerItemDetail,
        onTagSelected = onDetailClick
    )
}

/**
 * Both images get the same id, description and base modifier. Each one adds its own click handler
 * that reports the side, true for the front and false for the back.
 */
@Composable
fun showItemImages(
    inventory: Inventory,
    modifier: Modifier,
    onAction: (Inventory, Boolean) -> Unit
) {
    val imageId = inventory.imageId.toString()
    val description = inventory.description
    // Front and back images; a tap reports which side was chosen
    showItemImage(
        imageId,
        description,
        front = true,
        modifier = modifier.clickable { onAction(inventory, true) }
    )
    showItemImage(
        imageId,
        description,
        front = false,
        modifier = modifier.clickable { onAction(inventory, false) }
    )
}
