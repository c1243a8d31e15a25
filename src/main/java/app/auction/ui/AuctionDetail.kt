/*
 * Renders the detail screen for one auction listing in Jetpack Compose. AuctionDetailScreen
 * collects a StateFlow of view state and, once loading is complete, passes the listing to
 * AuctionListingDetails. That layout shows the front and back images through ZoomImage, then the
 * set link, the description line, the price with shipping, the bid count, the deadline and the
 * outward links. Taps on the set, the description and the images are sent to callbacks from the
 * caller. The bid, watch and info links instead open a URL themselves with an ACTION_VIEW intent,
 * and InfoMessage draws the small info icon beside those links.
 */
package app.auction.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import badges.RookieDesignationBadge
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import colors.linkTextColor
import colors.mutedTextColor
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.auction.model.AuctionListingDetail
import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.search.model.ProductSet
import app.checkout.ui.ComposeSupport.Companion.DeadlineText
import errors.ErrorMessage
import formatting.formatPrice
import kotlinx.coroutines.flow.StateFlow
import progress.ProgressSpinner
import viewstate.EbayListingDetailViewState

/**
 * Loads one side of a listing image from a URL built by the image_loc string resource. The default
 * drawable shows while the image loads. For example, front gives the plain zoom size prefix, and
 * the back gives that prefix followed by "-back".
 */
@Composable
fun ZoomImage(
        imageName: String,
        description: String?,
        front: Boolean,
        modifier: Modifier) {
    Box(modifier = modifier.height(IntrinsicSize.Min).fillMaxWidth()) {
        val imagePrefix = if (front) ImageSizes.ZOOM.size else "${ImageSizes.ZOOM.size}-back"
        val modelLocation = stringResource(R.string.image_loc, imagePrefix, imageName)
        val request = ImageRequest.Builder(LocalContext.current)
            .data(modelLocation)
            .placeholder(R.drawable.def_image)
            .build()
        // The front image aligns to its end and the back image to its start, so when the pair sits
        // side by side the two pictures meet in the middle instead of drifting to the outer edges.
        Image(painter = rememberAsyncImagePainter(model = request, contentScale = ContentScale.Fit),
              contentDescription = description,
              modifier = Modifier
                  .fillMaxSize()
                  .align(if (front) Alignment.CenterEnd else Alignment.CenterStart))
    }
}

/**
 * Lays out the full listing in one vertically scrolling column. Set, description and image taps
 * are handed back to the caller, while the bid row, the watch button and the info row start
 * activities directly.
 */
@Composable
fun AuctionListingDetails(auctionListingDetail: AuctionListingDetail,
                          onSetClick: (ProductSet) -> Unit,
                          onDescriptionClick: (String, String) -> Unit,
                          onImageClick: (AuctionListingDetail, Int) -> Unit) {
    val scrollState = rememberScrollState()
    // A single ACTION_VIEW intent is shared by all three link handlers, and each handler
    // overwrites its data just before calling startActivity. Any new handler must set the data
    // first, or it will open whichever URL was last assigned.
    val intent = Intent(Intent.ACTION_VIEW)
    val context = LocalContext.current

    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(scrollState)
        .background(MaterialTheme.colorScheme.background)
        .padding(dimensionResource(2131100140)),
           verticalArrangement = Arrangement.Top) {
        // Image
        Box(modifier = Modifier.fillMaxWidth()) {
            // The row is capped at 800dp and centred, so on wide screens the two images stay
            // together rather than stretching across the whole width.
            Row(modifier = Modifier
                .widthIn(max = 800.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
                horizontalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.landscape_height_small), Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically) {
                // Index 0 in onImageClick means the front image and index 1 means the back, so the
                // receiver can tell which side was tapped.
                ZoomImage(
                        auctionListingDetail.auctionItem.imageId,
                        auctionListingDetail.auctionItem.description ?: "",
                        true,
                        Modifier.weight(1f).clickable {
                            onImageClick(auctionListingDetail, 0)
                        })
                ZoomImage(
                        auctionListingDetail.auctionItem.imageId,
                        auctionListingDetail.auctionItem.description ?: "",
                        false,
                        modifier = Modifier.weight(1f).clickable {
                            onImageClick(auctionListingDetail, 1)
                        })
            }
        }
        // Set
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.landscape_height_small)))
        val productSet: ProductSet = ProductSet.fromAuctionDetail(auctionListingDetail)
        // When the set derived from the listing is empty, the text is shown without a click
        // handler or the "SetLink" test tag, so a tap there does nothing.
        val setModifier = if (!productSet.isEmpty) {
            Modifier.clickable { onSetClick(productSet) }.testTag("SetLink")
        } else {
            Modifier
        }
        Text(auctionListingDetail.auctionItem.setName ?: "",
             modifier = setModifier,
             color = MaterialTheme.colorScheme.linkTextColor,
             fontSize = MaterialTheme.typography.titleSmall.fontSize,
             fontWeight = FontWeight.ExtraLight)
        // Name
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.landscape_height_small)))
        // Builds the label from the listing number and description, then appends the grade and
        // serial number only when each is non-empty. For example, number 12, description "Card",
        // grade "9" and serial "5" give "#12 - Card [9] #5". A null description leaves "#12 - ".
        var descriptionText = "#${auctionListingDetail.auctionItem.listingNumber} - ${auctionListingDetail.auctionItem.description ?: ""}"
        val grade = auctionListingDetail.auctionItem.grade
        if (!grade.isNullOrEmpty()) {
            descriptionText += " [$grade]"
        }
        val serialNumber = auctionListingDetail.auctionItem.serialNumber
        if (!serialNumber.isNullOrEmpty()) {
            descriptionText += " #$serialNumber"
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            // End padding leaves room for the rookie badge
            Text(descriptionText,
                 modifier = Modifier
                     .clickable {
                         onDescriptionClick(auctionListingDetail.auctionItem.imageId,
                                            auctionListingDetail.auctionItem.description ?: "")
                     }
                     .padding(end = dimensionResource(R.dimen.dimen_height_xsmall))
                     .align(Alignment.CenterStart),
                 color = MaterialTheme.colorScheme.linkTextColor,
                 fontSize = MaterialTheme.typography.titleSmall.fontSize)
            // The badge is drawn only when rookieDesignation is non-null. It is aligned to the top
            // end, where the text's end padding leaves room for it.
            auctionListingDetail.auctionItem.rookieDesignation?.also {
                RookieDesignationBadge(it, Modifier.align(Alignment.TopEnd))
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(2131100153)))
        // Price
        Row(verticalAlignment = Alignment.Bottom) {
            // The main price takes the displaySmall style of the Text below. The shipping part is
            // a separate muted, bold span at titleLarge size, formatted through a string resource
            // that receives the shipping price.
            val price = buildAnnotatedString {
                append(formatPrice(auctionListingDetail.auctionItem.price, true))
                append(" ")
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.mutedTextColor,
                                    fontSize = MaterialTheme.typography.titleLarge.fontSize,
                                    fontWeight = FontWeight.Bold)) {
                    append(stringResource(2131690059,
                                          formatPrice(auctionListingDetail.auctionItem.itemShipping, true)))
                }
            }
            Text(price, style = MaterialTheme.typography.displaySmall)
            Spacer(modifier = Modifier.weight(1f))
            // Bids
            Row(modifier = Modifier.clickable {
                // The bid row and the watch button both open the eBay listing URL, so both are
                // entry points to the same external page.
                intent.data = Uri.parse(auctionListingDetail.ebayListingDetail.listingUrl)
                context.startActivity(intent)
            }, verticalAlignment = Alignment.CenterVertically) {
                val bidCount = auctionListingDetail.ebayListingDetail.bids
                // With zero bids the row asks the user to place a bid. Otherwise the count selects
                // the plural form and is also passed as its format argument, so 3 bids use the
                // "other" quantity with 3 filled in.
                val bidText = if (bidCount == 0) stringResource(R.string.place_a_bid) else pluralStringResource(R.plurals.bids,
                                                                                                                bidCount,
                                                                                                                bidCount)
                Text(bidText,
                     color = MaterialTheme.colorScheme.linkTextColor,
                     style = MaterialTheme.typography.bodyLarge)
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.landscape_height_small)))
                // The icon size takes the numeric value of bodyLarge's font size and uses it as
                // dp, so a 16sp style gives a 16dp icon beside the text.
                InfoMessage(size = MaterialTheme.typography.bodyLarge.fontSize.value.dp)
            }
        }
        // Deadline
        DeadlineText(auctionListingDetail.ebayListingDetail.scheduleDate,
                     auctionListingDetail.ebayListingDetail.endDate, Y.q_2.wrap(currentComposer), 0)

        // Watch
        Spacer(modifier = Modifier.height(dimensionResource(2131100153)))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            Button(onClick = {
                intent.data = Uri.parse(auctionListingDetail.ebayListingDetail.listingUrl)
                context.startActivity(intent)
            }) {
                Text(stringResource(R.string.watch_item))
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        Text(stringResource(2131690135) + "\n\n" + stringResource(2131689524),
             style = MaterialTheme.typography.bodySmall)
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.landscape_height_small)))
        Row(modifier = Modifier.clickable {
            // context.getString is used here because this runs inside a click lambda, where the
            // composable stringResource cannot be called.
            intent.data = Uri.parse(context.getString(R.string.auction_info_url))
            context.startActivity(intent)
        }) {
            Text(stringResource(2131689746),
                 color = MaterialTheme.colorScheme.linkTextColor,
                 style = MaterialTheme.typography.bodySmall)
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.landscape_height_small)))
            InfoMessage(size = MaterialTheme.typography.bodyLarge.fontSize.value.dp)
        }
    }
}

/**
 * Chooses what to show from the progress of the collected view state. IDLE and IN_PROGRESS show a
 * spinner, and ERROR shows the loading error message. COMPLETE draws the details only when
 * listingDetail is non-null and otherwise draws nothing.
 */
@Composable
fun AuctionDetailScreen(viewStateFlow: StateFlow<EbayListingDetailViewState>,
                        onSetClick: (ProductSet) -> Unit = {},
                        onDescriptionClick: (String, String) -> Unit = { _, _ -> },
                        onImageClick: (AuctionListingDetail, Int) -> Unit = { _, _ -> }) {
    // collectAsState makes this composable recompose on each new value emitted by the flow, so the
    // progress branch below always reflects the latest state.
    val listingDetailViewState by viewStateFlow.collectAsState()
    when (listingDetailViewState.progress) {
        RequestProgress.IDLE, RequestProgress.IN_PROGRESS -> ProgressSpinner()
        RequestProgress.COMPLETE -> {
            val auctionDetail = listingDetailViewState.listingDetail
            auctionDetail?.also {
                AuctionListingDetails(it, { set -> onSetClick(set) }, onDescriptionClick, onImageClick)
            }
        }
        RequestProgress.ERROR -> ErrorMessage(message = stringResource(R.string.loading_error))
    }
}

/**
 * Draws the info icon at the size the caller gives. By default the icon's content description is
 * the auction_url string and it is tinted with the link colour, matching the link text it sits
 * next to.
 */
@Composable
fun InfoMessage(message: String = stringResource(R.string.auction_url),
                color: Color = MaterialTheme.colorScheme.linkTextColor,
                size: Dp) {
    Icon(painter = painterResource(R.drawable.info), contentDescription = message, modifier = Modifier.size(size), tint = color)
}
