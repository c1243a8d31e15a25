/*
 * Compose UI for an offer section: a root composable collects a StateFlow of view state, wraps a
 * tab row in pull-to-refresh, and routes the selected tab either to a draft list or to a paged
 * offer list. Events travel upward through triggerEvent lambdas, and offerScreen passes each event
 * raised inside the tabs to a navigator before forwarding it. The paged list shows cards plus a
 * trailing spinner, and asks for another page only after a load has completed while fewer offers
 * than totalRecords are held. Each card works out its status text, chip, highlight, action hint
 * and countdown from the offer's status, whether it has a previous transaction, and whether it
 * waits on the current user.
 */
package ixmerix.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ixmerix.IxmeRixState
import app.ixmerix.OfferState
import app.ixmerix.OfferUpdateState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix.OfferStatus
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix.OfferType
import app.auth.DateTimeUtils
import datetime.DurationFormatter
import errors.ErrorMessage
import formatting.decimalFormat
import formatting.formatCurrency
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import navigation.rememberOfferNavigator
import paging.LoadMoreEffect
import refresh.PullToRefreshContainer
import theme.cardBackground
import theme.countdownTextColor
import theme.counteredChipBackground
import theme.offerHighlightBackground
import theme.priceIconTint
import theme.tabRowContainer
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

/**
 * The root of the offer section: collects the view state, wraps the tabs in a
 * pull-to-refresh container and reports the active offer count while the active tab is shown.
 */
@Composable
fun offerScreen(viewStateFlow: StateFlow<IxmeRixState>, triggerEvent: (OfferState) -> Unit) {
    // collectAsState recomposes this tree on every emission, so each child reads from this one
    // snapshot of the state.
    val viewState by viewStateFlow.collectAsState()
    val context = LocalContext.current
    // Remembered so the same navigator instance survives recomposition.
    val navigator = rememberOfferNavigator()

    // The refresh indicator follows viewState.refreshing, so it stays visible until the state
    // holder clears that flag after handling Refresh.
    PullToRefreshContainer(
        isRefreshing = viewState.refreshing,
        onRefresh = { triggerEvent(OfferUpdateState.Refresh) },
        modifier = Modifier.fillMaxSize(),
    ) {
        // For every tab event, navigator.handle runs before triggerEvent. Refresh and
        // ActiveOfferCount events are sent straight to triggerEvent and never reach the navigator.
        offerTabs(viewState) { event ->
            navigator.handle(context, event)
            triggerEvent(event)
        }
    }

    // The effect exists only while ACTIVE is selected. Switching tabs disposes it, and coming back
    // starts it again, so the count is re-sent even if it has not changed.
    if (viewState.selectedType == OfferScreenEnum.ACTIVE) {
        // Within the active tab, the effect reruns only when activeOfferCount changes, for example
        // from 3 to 4.
        LaunchedEffect(viewState.activeOfferCount) {
            triggerEvent(OfferUpdateState.ActiveOfferCount(viewState.activeOfferCount))
        }
    }
}

/**
 * Renders the error message or the offer list depending on the loading state.
 */
@Composable
fun showRequestState(viewState: IxmeRixState, triggerEvent: (OfferState) -> Unit) {
    // IDLE, IN_PROGRESS and COMPLETE all render the list, so offers that are already loaded stay
    // visible while a further page loads.
    when (viewState.progress) {
        RequestProgress.IDLE, RequestProgress.IN_PROGRESS, RequestProgress.COMPLETE -> {
            offerList(
                totalRecords = viewState.totalRecords,
                offers = viewState.offers,
                progress = viewState.progress,
                triggerEvent = triggerEvent,
            )
        }

        RequestProgress.ERROR -> {
            // On ERROR the whole list is replaced, including any offers already loaded, and the
            // message is a fixed default rather than the specific failure.
            ErrorMessage(message = stringResource(R.string.error_default_message))
        }
    }
}

/**
 * The offer list. Requests more offers while not all records are loaded.
 */
@Composable
fun offerList(
    totalRecords: Int,
    offers: List<IxmeRix>,
    progress: RequestProgress,
    triggerEvent: (OfferState) -> Unit
) {
    // Remembered so the scroll position survives recomposition. The same state is handed to
    // LoadMoreEffect below, which watches it.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.margin_vertical)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_default))
    ) {
        // Items are not given keys, so rows are tracked by position. Each card sends OpenOffer
        // carrying its own offer.
        items(offers) { offer ->
            offerCard(offer) { triggerEvent(OfferUpdateState.OpenOffer(offer)) }
        }
        // The spinner is appended as the last row only during IN_PROGRESS. An IDLE state with no
        // offers shows an empty list with no spinner.
        if (progress == RequestProgress.IN_PROGRESS) {
            item {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
    // Gating on COMPLETE stops a second LoadMore from being sent while a page is still loading.
    // For example, with totalRecords 45 and 20 offers the effect is active; once 45 are held, it
    // is removed.
    if (progress == RequestProgress.COMPLETE && totalRecords > offers.size) {
        LoadMoreEffect(listState, 1) { triggerEvent(OfferUpdateState.LoadMore(null)) }
    }
}

/**
 * Shows the time left until the offer expires. With more than an hour left the value
 * is set once, otherwise it is updated from a running effect.
 */
@Composable
fun expirationCountdown(expirationDate: ZonedDateTime) {
    // An empty value means nothing has been computed yet, and no text is drawn for it.
    var countdown by remember { mutableStateOf("") }

    // With 3 hours left, 10,800,000 ms exceeds 3,600,000, so this branch runs. The value is then
    // re-formatted only when this composable recomposes, not on a timer. With 30 minutes left, the
    // ticking effect below is used instead.
    if (DateTimeUtils.millisUntil(expirationDate) > 0L &&
        DateTimeUtils.millisUntil(expirationDate) > 1.hours.inWholeMilliseconds
    ) {
        // The final argument is false here and true in the ticking loop, so the two ranges are
        // formatted differently.
        countdown = DurationFormatter.formatMillis(60, DateTimeUtils.millisUntil(expirationDate), false)
    } else {
        // Keyed on expirationDate, so the loop starts while the card is in composition and
        // restarts when expirationDate changes. It stops once the time runs out and leaves the last
        // formatted value on screen.
        LaunchedEffect(expirationDate) {
            // The remaining time is read fresh on every tick instead of being counted down, so
            // late ticks do not accumulate drift. An offer that has already expired never enters
            // the loop, and its countdown stays empty.
            while (DateTimeUtils.millisUntil(expirationDate) > 0L) {
                countdown = DurationFormatter.formatMillis(60, DateTimeUtils.millisUntil(expirationDate), true)
                // delay suspends, so leaving composition cancels the effect at this point.
                delay(1.seconds)
            }
        }
    }

    // Hides the label until a first value exists, for example when the offer had expired before
    // the first composition.
    if (countdown.isNotEmpty()) {
        Text(
            text = stringResource(R.string.offer_expires_in, countdown),
            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.countdownTextColor),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Represents an individual offer in the list.
 */
@Composable
fun offerCard(offer: IxmeRix, onClick: () -> Unit) {
    // Decides the highlight background and whether the countdown is shown. It is fixed before the
    // status logic below can change isCountered.
    val openWaitingOnMe = offer.offerStatus == OfferStatus.Open && offer.isOfferWaitingOnMe
    // Declared as var because an open offer that has a previous transaction and waits on the user
    // is flipped to countered below. Being local, it is recomputed on every recomposition.
    var isCountered = offer.offerStatus == OfferStatus.Countered

    val offerStatus = offer.offerStatus
    // An offer with no status renders nothing at all, not even a clickable row.
    if (offerStatus != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.extraSmall)
                .background(
                    shape = MaterialTheme.shapes.extraSmall,
                    color = if (openWaitingOnMe) {
                        MaterialTheme.colorScheme.offerHighlightBackground
                    } else {
                        MaterialTheme.colorScheme.cardBackground
                    }
                )
                .clickable { onClick() }
                .padding(dimensionResource(R.dimen.padding_default)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_default)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 64dp square holds the avatar image with the direction badge drawn on top of it.
            Box(modifier = Modifier.size(64.dp)) {
                // Used by the Coil library to fetch the correct image.
                val imageUrl = stringResource(
                    R.string.image_model_path,
                    ImageSizes.ORIGINAL.size,
                    if (offer.images.isNotEmpty()) offer.images.first().imageId else ""
                )
                // Only the first image id is used. The same placeholder drawable covers loading, a
                // null model and a failed request, and the image is padded and then clipped to a
                // circle.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(imageUrl).build(),
                    placeholder = painterResource(R.drawable.ic_image_placeholder),
                    contentDescription = offer.otherUserName,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.spacing_small))
                        .fillMaxSize()
                        .clip(CircleShape),
                    fallback = painterResource(R.drawable.ic_image_placeholder),
                    error = painterResource(R.drawable.ic_image_placeholder),
                )
                // Offer direction badge over the image.
                Image(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.padding_default))
                        .then(
                            if (offer.offerType == OfferType.Purchase) {
                                Modifier.align(Alignment.TopEnd)
                            } else {
                                Modifier.align(Alignment.TopStart)
                            }
                        ),
                    painter = painterResource(
                        if (offer.offerType == OfferType.Purchase) {
                            // Only Purchase gets the outgoing icon aligned to the top end. Every
                            // other type gets the incoming icon at the top start, matching the
                            // alignment choice above.
                            R.drawable.ic_offer_outgoing
                        } else {
                            R.drawable.ic_offer_incoming
                        }
                    ),
                    contentDescription = offer.otherUserName
                )
            }

            // A full-width box overlays the text column at the start and the price row at the end.
            // The status text's 100dp end padding keeps it clear of the price.
            Box(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier.align(Alignment.CenterStart),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small))
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null user name is shown as empty text.
                        Text(
                            text = offer.otherUserName ?: "",
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        )
                        // An 8dp dot that separates the name from the item count.
                        Box(
                            modifier = Modifier
                                .padding(4.dp)
                                .size(8.dp)
                                .background(MaterialTheme.colorScheme.onSurfaceVariant, CircleShape)
                        )
                        // itemCount both picks the plural form and fills the format argument, so 1
                        // selects the singular form and 3 selects the plural one.
                        Text(
                            text = pluralStringResource(
                                R.plurals.offer_item_count,
                                offer.itemCount,
                                offer.itemCount
                            ),
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center
                            )
                        )
                    }

                    // Offer status text
                    var status = offerStatus.statusResource

                    // The default is statusResource. With a previous transaction, an open offer
                    // waiting on the user shows sent text and is marked countered. Without a
                    // previous transaction, it shows received text. Other status combinations keep
                    // the default or take the explicit overrides.
                    if (offer.previousTransactionId != null) {
                        when (offerStatus) {
                            OfferStatus.Open -> {
                                if (offer.isOfferWaitingOnMe) {
                                    status = R.string.status_offer_sent
                                    // Flipping this makes the chip below read countered and hides
                                    // the update/respond hint. The highlight from openWaitingOnMe
                                    // still applies.
                                    isCountered = true
                                } else {
                                    status = R.string.model_offer_status_sent
                                }
                            }

                            // Only Accepted and Rejected get overrides when a previous transaction
                            // exists. Any other non-Open status keeps statusResource.
                            OfferStatus.Accepted -> status = R.string.model_offer_status_accepted
                            OfferStatus.Rejected -> status = R.string.model_offer_status_rejected
                            else -> {}
                        }
                    } else {
                        when (offerStatus) {
                            OfferStatus.Open -> {
                                // The when is exhaustive over Boolean: waiting on the user reads
                                // as received, otherwise as waiting for a response.
                                status = when (offer.isOfferWaitingOnMe) {
                                    true -> R.string.model_offer_status_received
                                    false -> R.string.status_offer_waiting_for_response
                                }
                            }

                            else -> {}
                        }
                    }

                    Text(
                        modifier = Modifier.padding(end = 100.dp),
                        text = stringResource(status),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A chip appears for countered offers and for any status other than Open.
                        // Countered changes the text and background but keeps the status's own
                        // text color.
                        if (isCountered || offer.offerStatus != OfferStatus.Open) {
                            Text(
                                text = stringResource(
                                    if (isCountered) R.string.model_offer_status_countered else offerStatus.labelResource
                                ),
                                style = MaterialTheme.typography.bodySmall.copy(color = offerStatus.getChipTextColor()),
                                modifier = Modifier
                                    .background(
                                        if (isCountered) {
                                            MaterialTheme.colorScheme.counteredChipBackground
                                        } else {
                                            offerStatus.getChipBackground()
                                        },
                                        MaterialTheme.shapes.extraSmall
                                    )
                                    .padding(dimensionResource(R.dimen.spacing_small))
                            )
                        }
                        // The countdown appears only for open offers waiting on the user that also
                        // have an expiration date.
                        if (openWaitingOnMe) {
                            val expirationDate = offer.expirationDate
                            if (expirationDate != null) {
                                expirationCountdown(expirationDate)
                            }
                        }
                    }

                    // The hint line appears only for open offers that are not countered: update
                    // when the user is not being waited on, respond when they are.
                    if (offerStatus == OfferStatus.Open && !isCountered) {
                        Text(
                            text = if (!offer.isOfferWaitingOnMe) {
                                stringResource(R.string.offer_card_update_action)
                            } else {
                                stringResource(R.string.offer_card_respond_action)
                            },
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        )
                    }
                }

                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The dollar sign is added as a literal in front of the formatted amount
                    // rather than coming from formatCurrency.
                    Text(
                        text = "\$" + formatCurrency("USD", decimalFormat(2, 2), offer.offerAmount),
                        style = MaterialTheme.typography.titleSmall.copy(
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    )
                    // The chevron is decorative only. The click target is the whole row, set by
                    // clickable above.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.priceIconTint
                    )
                }
            }
        }
    }
}

/**
 * The tab row (drafts when enabled, active, history) and the content of the selected tab.
 */
@Composable
fun offerTabs(
    viewState: IxmeRixState,
    triggerEvent: (OfferState) -> Unit
) {
    // Tab order is the order of this list, so the index comes from list position rather than enum
    // ordinal. With drafts enabled, ACTIVE is index 1; without them, it is index 0.
    val segments = ArrayList<OfferScreenEnum>()
    if (viewState.isMultiOfferFeature) {
        segments.add(OfferScreenEnum.DRAFT)
    }
    segments.add(OfferScreenEnum.ACTIVE)
    segments.add(OfferScreenEnum.HISTORY)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = dimensionResource(R.dimen.padding_default))
    ) {
        val selectedType = viewState.selectedType
        // Both the row and the indicator look up the selected index in segments on every
        // composition.
        TabRow(
            selectedTabIndex = segments.indexOf(selectedType),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_horizontal)),
            containerColor = MaterialTheme.colorScheme.tabRowContainer,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[segments.indexOf(viewState.selectedType)])
                )
            }
        ) {
            // The tab label is the raw enum name, for example ACTIVE. Clicking only sends
            // SelectTab, and the selection updates when the new state comes back.
            segments.forEach { segment ->
                Tab(
                    selected = segment == viewState.selectedType,
                    onClick = { triggerEvent(OfferUpdateState.SelectTab(segment)) },
                    text = { Text(segment.name) }
                )
            }
        }

        // DRAFT has its own screen. ACTIVE and HISTORY share the same list path and show whatever
        // offers the state currently holds.
        when (selectedType) {
            OfferScreenEnum.DRAFT -> {
                DraftOfferListScreen(viewState, triggerEvent)
            }

            OfferScreenEnum.ACTIVE -> {
                showRequestState(viewState, triggerEvent)
            }

            OfferScreenEnum.HISTORY -> {
                showRequestState(viewState, triggerEvent)
            }
        }
    }
}
