/*
 * Draws the negotiation screen for one offer: a close button, then a loading indicator, an error
 * message or the offer details, depending on the request progress in the collected view state. The
 * details show a header with two names, a summary card with the item count, the asked total and
 * the offered amount, and a lazy list of conversation actions drawn as chat bubbles. Each action
 * from the other party goes to conversationActionStart (start edge, counterpart avatar), and each
 * of the user's own actions goes to conversationActionEnd (end edge, user avatar). Bubble taps
 * pass the tapped action up through onEvent, but only when the offer's isSeller flag is true.
 */
package ixmerix.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixmerix.OfferDetailState
import avatars.counterpartAvatar
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferConversationAction
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import currency.formatCurrency
import currency.fractionDigits
import errors.ErrorMessage
import indicators.actionIndicator
import kotlinx.coroutines.flow.StateFlow
import loading.LoadingIndicator
import pricing.formatPrice
import theme.OwnBubbleColor
import theme.cardBackground
import theme.counterpartBubble
import theme.onCardBackground
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Draws one action from the other party as a bubble with the amount, the action label and an
 * indicator icon, with its timestamp below it; isSeller controls both whether the bubble is
 * tappable and the indicator tint.
 */
@Composable
fun conversationActionStart(action: OfferConversationAction,
                            isSeller: Boolean,
                            onEvent: (action: OfferConversationAction) -> Unit){
    Row {
        // align(Bottom) lines the avatar up with the bottom of the column, which includes the
        // timestamp line, and the padding after size shrinks the icon inside its 30dp box instead
        // of enlarging it.
        Icon(
            counterpartAvatar,
            contentDescription = "",
            modifier = Modifier.align(Alignment.Bottom).size(30.dp)
                .padding(bottom = dimensionResource(R.dimen.bubble_padding)),
            tint = MaterialTheme.colorScheme.counterpartBubble
        )

        Column {
            // When isSeller is false the modifier chain starts from a bare Modifier, so the bubble
            // takes no focus or clicks and onEvent can never fire from it.
            Row(
                modifier = (if (isSeller) Modifier.focusable(true).clickable { onEvent(action) } else Modifier)
                    // Rounded bubble with a square corner at the bottom start
                    .clip(MaterialTheme.shapes.b.copy(CornerSize(20)).copy(bottomStart = CornerSize(0)))
                    .background(MaterialTheme.colorScheme.counterpartBubble, RectangleShape)
                    .padding(dimensionResource(R.dimen.bubble_padding)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.item_spacing)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The amount comes first here and the label second, the reverse of the end-side
                // bubble, so each bubble mirrors the other.
                Text("$" + formatCurrency("USD", fractionDigits(2, 2), action.amount),
                    style = MaterialTheme.typography.i.copy(color = Color.c, fontWeight = FontWeight.r))
                Text(stringResource(action.actionType.labelResource),
                    style = MaterialTheme.typography.i.copy(color = Color.c))
                // The tint uses the same isSeller test as the click handling, so tappable bubbles
                // and non-tappable ones show differently tinted indicators.
                Icon(actionIndicator, "", tint = if (isSeller) Color.c else Color.f)
            }
            // Date and time are formatted separately with short localized styles in the default
            // locale and then placed into one string resource, so the timestamp must support both
            // date and time fields or formatting throws.
            Text(
                stringResource(
                    R.string.date_time_format,
                    action.timestamp.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)),
                    action.timestamp.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                ),
                style = MaterialTheme.typography.l.copy(color = MaterialTheme.colorScheme.f())
            )
        }
    }
}

/**
 * Mirror of conversationActionStart for the user's own actions; fillMaxWidth with Arrangement.End
 * pushes the bubble and avatar to the end edge.
 */
@Composable
fun conversationActionEnd(action: OfferConversationAction,
                            isSeller: Boolean,
                            onEvent: (action: OfferConversationAction) -> Unit){
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        Column {
            Row(
                modifier = (if (isSeller) Modifier.focusable(true).clickable { onEvent(action) } else Modifier)
                    // Rounded bubble with a square corner at the bottom end
                    .clip(MaterialTheme.shapes.b.copy(CornerSize(20)).copy(bottomEnd = CornerSize(0)))
                    .background(OwnBubbleColor, RectangleShape)
                    .padding(dimensionResource(R.dimen.bubble_padding)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.item_spacing)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(action.actionType.labelResource),
                    style = MaterialTheme.typography.i.copy(color = Color.c))
                Text("$" + formatCurrency("USD", fractionDigits(2, 2), action.amount),
                    style = MaterialTheme.typography.i.copy(color = Color.c, fontWeight = FontWeight.r))
                Icon(actionIndicator, "", tint = if (isSeller) Color.c else Color.f)
            }
            // Aligning the timestamp to End keeps it under the bubble's end edge, next to the
            // avatar.
            Text(
                stringResource(
                    R.string.date_time_format,
                    action.timestamp.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)),
                    action.timestamp.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                ),
                modifier = Modifier.align(Alignment.End),
                style = MaterialTheme.typography.l.copy(color = MaterialTheme.colorScheme.f())
            )
        }
        // The avatar here is a drawable image with no tint, unlike the tinted icon on the
        // counterpart side.
        Image(
            painterResource(R.drawable.user_avatar),
            "",
            modifier = Modifier.align(Alignment.Bottom).size(30.dp)
                .padding(bottom = dimensionResource(R.dimen.bubble_padding))
        )
    }
}

/**
 * Both callbacks default to no-ops, so a caller may omit either one.
 */
@Composable
fun IxmeRixScreen(
    viewStateFlow : StateFlow<OfferDetailState>,
    onSuccess : () -> Unit = {},
    onFailure : (OfferConversationAction) -> Unit = {},
){
    // collectAsState recomposes this screen on every emission from the flow; since a StateFlow
    // always holds a value, the first composition already has a state to read.
    val viewState by viewStateFlow.collectAsState()
    Column(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.a(), RectangleShape)
        .padding(horizontal = dimensionResource(R.dimen.content_padding)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.content_padding))) {
        // The close button calls onSuccess in every progress state, including loading and error.
        IconButton(onClick = { onSuccess() }, modifier = Modifier.align(Alignment.End)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        when (viewState.requestProgress) {
            // IDLE shares the loading indicator with IN_PROGRESS, so only a spinner shows before a
            // request starts.
            RequestProgress.IDLE, RequestProgress.IN_PROGRESS ->  { LoadingIndicator() }
            RequestProgress.COMPLETE -> {
                // Bubble taps from the conversation are routed to onFailure.
                // The signed-in user's name fills the header's first name slot.
                IxmeRixDetails(
                    viewState.history, viewState.conversation?.actions,
                    onFailure,
                    viewState.currentUserName,
                )
            }
            // The error branch shows one fixed string resource and reads nothing else from the
            // state.
            RequestProgress.ERROR ->  ErrorMessage(message = stringResource(R.string.offer_history_error))
        }
    }
}

/**
 * With a null offer nothing is drawn inside the column, even when conversation is not null; with a
 * null conversation the header and summary card still appear without the list.
 */
@Composable
fun IxmeRixDetails(
    offer: IxmeRix?,
    conversation: List<OfferConversationAction>?,
    onEvent: (action: OfferConversationAction) -> Unit,
    currentUser : String?){
    Column(Modifier.fillMaxSize()) {
        if (offer != null) {
            Row(
                Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.item_spacing)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null name becomes an empty string, and maxLines = 1 keeps long names from
                // wrapping the header row.
                Text(currentUser?:"", maxLines = 1,
                    style = MaterialTheme.typography.d.copy(color = MaterialTheme.colorScheme.f()))
                // The Spacer draws an 8dp dot between the two names; clip comes before background
                // so the filled area is round.
                Spacer(
                    Modifier.clip(CircleShape)
                        .background(MaterialTheme.colorScheme.f(), RectangleShape)
                        .size(8.dp)
                )
                Text(offer.otherUserName?:"", maxLines = 1,
                    style = MaterialTheme.typography.d.copy(color = MaterialTheme.colorScheme.f()))
            }
            // Padding comes both before and after clip/background, so the first padding is a
            // margin outside the card and the second is inset inside its filled area.
            Column(
                Modifier.fillMaxWidth()
                    .padding(dimensionResource(R.dimen.content_padding))
                    .clip(MaterialTheme.shapes.b)
                    .background(MaterialTheme.colorScheme.cardBackground, RectangleShape)
                    .padding(dimensionResource(R.dimen.content_padding)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.content_padding))
            ) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.f,
                    verticalAlignment = Alignment.CenterVertically) {
                    // itemCount is passed both as the quantity that picks the plural form and as
                    // its format argument, and the result is then nested into offer_item_count;
                    // for example, 3 picks the form for 3 and inserts the number 3.
                    Text(
                        stringResource(R.string.offer_item_count,
                            pluralStringResource(R.plurals.items, offer.itemCount, offer.itemCount)),
                        style = MaterialTheme.typography.i.copy(
                            color = MaterialTheme.colorScheme.onCardBackground, fontWeight = FontWeight.r)
                    )
                    // The asked total and the offer amount both go through formatPrice with the
                    // same second argument, so the two rows format alike.
                    Text(formatPrice(offer.totalPriceAsked, true),
                        style = MaterialTheme.typography.i.copy(
                            color = MaterialTheme.colorScheme.onCardBackground, fontWeight = FontWeight.r))
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.f,
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.offer_amount),
                        style = MaterialTheme.typography.i.copy(
                            color = MaterialTheme.colorScheme.onCardBackground, fontWeight = FontWeight.r))
                    Text(formatPrice(offer.offerAmount, true),
                        style = MaterialTheme.typography.i.copy(
                            color = MaterialTheme.colorScheme.onCardBackground, fontWeight = FontWeight.r))
                }
            }
            // An empty, non-null list still creates the LazyColumn, with no rows.
            if(conversation != null){
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.content_padding)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.content_padding))
                ) {
                    // No key is given, so rows are tracked by position, and inserting an action
                    // shifts the identity of the rows below it.
                    items(conversation) { offerAction ->
                        if (offerAction.isOtherUser) {
                            conversationActionStart(offerAction, offer.isSeller, onEvent)
                        } else {
                            conversationActionEnd(offerAction, offer.isSeller, onEvent)
                        }
                    }
                }
            }

        }
    }
}
