/*
 * Builds the Compose screens for viewing, editing and answering an offer made up of several items.
 * offerDetailContent collects the OfferDetailViewState flow and passes it to offerDetailCard,
 * which draws the offer header, the paged item list and a bottom area chosen from the screen, the
 * editing flag and the submit progress. User input leaves in one of two ways: as an
 * OfferDetailEvent through the caller's callback, or as an OfferActions value stored in the
 * selectedAction state of offerDetailContent, which makes offerDetailCard show offerActionSheet.
 * Local UI state lives in rememberSaveable fields: the chosen action, the counter-input toggle and
 * the typed counter amount. OfferDetail and ResultDialog take the Composer and changed mask as
 * explicit parameters.
 */
package ixmerix.ui

import android.content.res.Configuration
import android.support.v4.media.session.b
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailEditEnum
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItem
import com.galvatia.checkoutmycollectibles.productdetail.model.MakeOfferResult
import formatting.formatCurrency
import formatting.fractionFormat
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import offerdetail.OfferDetailEvent
import offerdetail.OfferDetailViewState
import paging.LoadMoreOnScroll
import pricing.formatPrice
import strike.StrikeLabel
import theme.OfferHeaderBackground
import theme.arrowTint
import theme.cardBackground
import theme.disabledButton
import theme.disabledContent
import theme.highlight
import theme.onSecondaryButton
import theme.secondaryButton
import theme.userIconTint

object IxmeRixScreens {
    /** [offerDetailCard] on the composer compiled callers hand over (app.compose.OfferDetailContent). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun OfferDetail(
        container: OfferDetailViewState, status: OfferActions?, ixmeRix: IxmeRix, onAction: (OfferActions?) -> Unit,
        onEdit: (OfferDetailEvent) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        // Wraps offerDetailCard in a composable lambda, casts that lambda unchecked to a
        // (Composer, Int) function, and invokes it with the composer returned by Y.q_2.unwrap and
        // a changed mask of 0. The incoming changed value is therefore never used, which is why
        // UNUSED_PARAMETER is suppressed next to UNCHECKED_CAST.
        val body: @Composable () -> Unit = { offerDetailCard(container, status, ixmeRix, onAction, onEdit) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** [showDialog] on the composer compiled callers hand over (app.compose.OfferDetailContent). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ResultDialog(title: String, message: String, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Works the same way as OfferDetail: the composer passes through Y.q_2.unwrap, the mask is
        // fixed at 0, and title, message and onDismiss go to showDialog unchanged.
        val body: @Composable () -> Unit = { showDialog(title, message, onDismiss) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }


    /**
     * Draws a divider, then either the accept/reject row or the counter input, then a second
     * divider, then the counter button. The counter button appears only while the input is hidden.
     * onAccept and onReject fire directly on tap. onAction only receives the text typed into
     * offerInputSection. In the code shown, nothing but the Back handler at the end sets
     * isCounterVisible back to false, so the input stays open until Back is pressed.
     */
    @Composable
    fun acceptRejectButtons(
        onAccept: () -> Unit,
        onReject: () -> Unit,
        onAction: (String) -> Unit
    ) {
        // rememberSaveable keeps the open counter input across configuration changes such as
        // rotation. It starts as false, so the accept/reject row shows first.
        var isCounterVisible by rememberSaveable { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.secondary)
                .fillMaxWidth()
        ) {
            Divider(
                modifier = Modifier.height(dimensionResource(2131100142)),
                color = MaterialTheme.colors.onSurface
            )
            // While the counter is visible, the accept/reject row is swapped for the input section
            // at the same position between the two dividers.
            if (!isCounterVisible) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(90.dp)
                ) {
                    // The weights 3f and 1f split the 90dp row so that accept takes three quarters
                    // of the width. On a 400dp wide screen, accept gets 300dp and reject gets
                    // 100dp.
                    Row(
                        modifier = Modifier
                            .weight(3f)
                            .fillMaxHeight()
                            .background(MaterialTheme.colors.onSurface)
                            .clickable(
                                onClickLabel = stringResource(OfferActions.ACCEPT.titleResource),
                                role = Role.Button,
                                onClick = onAccept
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = g8.b.m(),
                            contentDescription = "",
                            modifier = Modifier.size(34.dp),
                            tint = MaterialTheme.colors.onPrimary
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(2131100141)))
                        Text(
                            text = stringResource(2131689500).uppercase(Locale.ROOT),
                            style = MaterialTheme.typography.button.copy(
                                color = MaterialTheme.colors.onPrimary,
                                fontWeight = X0.k_2.q
                            )
                        )
                    }
                    // The narrow reject column stacks its label above an icon and calls onReject
                    // directly. Like accept, it shows no confirmation at this level.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(MaterialTheme.colors.secondaryButton)
                            .clickable(
                                onClickLabel = stringResource(OfferActions.REJECT.titleResource),
                                role = Role.Button,
                                onClick = onReject
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(2131690114).uppercase(Locale.ROOT),
                            style = MaterialTheme.typography.h6.copy(
                                color = MaterialTheme.colors.onSecondaryButton,
                                fontWeight = X0.k_2.q
                            )
                        )
                        Icon(
                            painter = painterResource(2131165278),
                            contentDescription = "",
                            modifier = Modifier.size(42.dp),
                            tint = MaterialTheme.colors.onSecondaryButton
                        )
                    }
                }
            } else {
                // The caller's onAction is handed over as the input's onValueChange. The raw typed
                // string, including an empty one, reaches the caller without any parsing or
                // validation here.
                offerInputSection(onAction)
            }
            Divider(
                modifier = Modifier.height(dimensionResource(2131100142)),
                color = MaterialTheme.colors.onSurface
            )
            // The counter button sits under the lower divider. Tapping it only sets
            // isCounterVisible to true. On the next recomposition the accept/reject row becomes
            // the input section and this button is removed.
            if (!isCounterVisible) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(MaterialTheme.colors.highlight)
                        .clickable(
                            onClickLabel = stringResource(2131689724),
                            role = Role.Button,
                            onClick = { isCounterVisible = true }
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(2131165416),
                        contentDescription = stringResource(2131689723),
                        modifier = Modifier.size(34.dp),
                        tint = MaterialTheme.colors.onSecondary
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(2131100141)))
                    Text(
                        text = stringResource(2131689723).uppercase(Locale.ROOT),
                        style = MaterialTheme.typography.button.copy(
                            color = MaterialTheme.colors.onSecondary,
                            fontWeight = X0.k_2.q
                        )
                    )
                }
            }
        }

        // Back closes the counter input instead of leaving the screen
        BackHandler(isCounterVisible) { isCounterVisible = false }
    }

    /**
     * Passes a content lambda, true and onDismiss to b.b. The OK button inside the content calls
     * the same onDismiss, so both routes end in one callback and the caller must hide the dialog
     * from there.
     */
    @Composable
    fun showDialog(title: String, message: String, onDismiss: () -> Unit) {
        b.b(
            {
                Column(modifier = Modifier.padding(dimensionResource(2131100140))) {
                    Text(text = title, style = MaterialTheme.typography.h6)
                    Text(text = message, style = MaterialTheme.typography.body1)
                    TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            },
            true,
            onDismiss
        )
    }

    /**
     * Draws a single full-width tappable row that calls onClick. It reads LocalConfiguration, so a
     * rotation recomposes it with the height for the new orientation.
     */
    @Composable
    fun showMakeOfferButton(onClick: () -> Unit) {
        val configuration = LocalConfiguration.current
        // Only ORIENTATION_LANDSCAPE gives the 60dp row. Portrait and undefined orientations both
        // get 90dp.
        val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxWidth()
        ) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onSurface,
                thickness = 4.dp
            )
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colors.secondaryButton)
                    .fillMaxWidth()
                    .height(if (isLandscape) 60.dp else 90.dp)
                    .clickable(
                        onClickLabel = stringResource(R.string.make_an_offer),
                        role = Role.Button,
                        onClick = onClick
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription leaves the visible text and the row's onClickLabel as
                // what accessibility services read for this button.
                Icon(
                    painter = painterResource(2131165278),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(2131099879)),
                    tint = MaterialTheme.colors.error
                )
                Spacer(modifier = Modifier.width(dimensionResource(2131100141)))
                Text(
                    text = stringResource(R.string.make_an_offer).uppercase(Locale.ROOT),
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.body2.copy(fontWeight = X0.k_2.t)
                )
            }
        }
    }

    /**
     * Confirms an OfferActions choice by showing the action's title and the price. It hands
     * content, true and onDismiss to b.b. The defaults are IDLE progress and no-op callbacks, so a
     * caller that passes only action and price gets buttons that do nothing.
     */
    @Composable
    fun offerActionSheet(
        action: OfferActions,
        offerPrice: Double,
        offerStatus: RequestProgress = RequestProgress.IDLE,
        onDismiss: () -> Unit = {},
        onConfirm: () -> Unit = {}
    ) {
        b.b(
            {
                Column(
                    modifier = Modifier.padding(dimensionResource(2131100140)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = stringResource(action.titleResource), style = MaterialTheme.typography.h6)
                    // The dollar sign is a literal placed in front of formatCurrency's result,
                    // whatever the device locale is.
                    Text(
                        text = "\$" + formatCurrency("USD", fractionFormat(2, 2), offerPrice),
                        style = MaterialTheme.typography.h5
                    )
                    // While the request is IN_PROGRESS, both buttons are replaced by the spinner,
                    // so neither cancel nor confirm can be tapped again until progress leaves that
                    // state.
                    if (offerStatus == RequestProgress.IN_PROGRESS) {
                        CircularProgressIndicator()
                    } else {
                        Row {
                            TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.cancel)) }
                            TextButton(onClick = onConfirm) { Text(text = stringResource(android.R.string.ok)) }
                        }
                    }
                }
            },
            true,
            onDismiss
        )
    }

    /**
     * Draws one decimal text field with a submit box beside it. The text is kept locally in
     * counterAmount and reaches onValueChange only on the keyboard's Done action or a tap on the
     * right-hand box. Both paths first release focus and hide the keyboard, then pass the current
     * text. Focus is requested once, when the section enters composition.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun offerInputSection(onValueChange: (String) -> Unit) {
        // The remembered FocusRequester must be the same object across recompositions, because the
        // field's modifier, both submit paths and the LaunchedEffect all refer to it.
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        val textStyle = MaterialTheme.typography.body1.copy(
            color = MaterialTheme.colors.onPrimary,
            fontWeight = X0.k_2.r
        )
        // rememberSaveable keeps the typed amount across configuration changes. It starts empty
        // each time the section newly enters composition, for example after the counter input is
        // closed with Back and reopened.
        var counterAmount by rememberSaveable { mutableStateOf("") }
        // The same interaction source goes to the BasicTextField and to its decoration box, so the
        // decoration can follow the field's focus and press state.
        val interactionSource = remember { MutableInteractionSource() }
        // Every indicator colour and both cursor colours are set to onPrimary, so the underline
        // does not change colour between focused, unfocused and disabled states.
        val fieldColors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.White,
            cursorColor = MaterialTheme.colors.onPrimary,
            errorCursorColor = MaterialTheme.colors.onPrimary,
            focusedIndicatorColor = MaterialTheme.colors.onPrimary,
            unfocusedIndicatorColor = MaterialTheme.colors.onPrimary,
            disabledIndicatorColor = MaterialTheme.colors.onPrimary
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
        ) {
            Box(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight()
                    .background(MaterialTheme.colors.onSurface)
            ) {
                // KeyboardType.Decimal only chooses the soft keyboard layout and does not filter
                // input. Any text can still arrive, for example by paste, and is passed on as
                // typed.
                BasicTextField(
                    value = counterAmount,
                    onValueChange = { counterAmount = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(2131100139))
                        .focusRequester(focusRequester),
                    textStyle = textStyle,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusRequester.freeFocus()
                        keyboardController?.hide()
                        onValueChange(counterAmount)
                    }),
                    singleLine = true,
                    maxLines = 1,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(fieldColors.cursorColor(isError = false).value),
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = counterAmount,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                            colors = fieldColors
                        )
                    }
                )
            }
            // The right quarter of the row is the submit target. It repeats the Done steps in the
            // same order: free focus, hide keyboard, then report counterAmount.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(MaterialTheme.colors.highlight)
                    .clickable {
                        focusRequester.freeFocus()
                        keyboardController?.hide()
                        onValueChange(counterAmount)
                    }
            ) {
                Icon(
                    painter = painterResource(2131165293),
                    contentDescription = "",
                    modifier = Modifier.size(42.dp),
                    tint = MaterialTheme.colors.onSecondary
                )
            }
            // The Unit key means this effect runs once when the row enters composition and not on
            // later recompositions. Opening the counter input therefore focuses the field a single
            // time.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }

    /**
     * Shows an error line only while submitProgress is ERROR, and always shows the submit/cancel
     * row below it. offerDetailCard reaches this for every submit progress other than IN_PROGRESS
     * and COMPLETE, so during IDLE only the row appears.
     */
    @Composable
    fun offerErrorMessage(
        onAction: (OfferDetailEvent) -> Unit,
        container: OfferDetailViewState,
        ixmeRix: IxmeRix
    ) {
        if (container.submitProgress == RequestProgress.ERROR) {
            val offerResult = container.offerResult
            // The message is chosen in three cases. A null offerResult gives empty text.
            // UnknownError uses its message resource with no arguments. Any other result formats
            // its resource with one argument: the minimum offer for OfferTooLow, or an empty
            // string otherwise.
            val message = if (offerResult == null) {
                null
            } else if (offerResult.result == MakeOfferResult.UnknownError) {
                stringResource(offerResult.result.messageResource)
            } else {
                val messageResource = offerResult.result.messageResource
                // A null minItemOffer leaves minOffer null, which the empty-string fallback turns
                // into "". With OfferTooLow and a minimum of 5, the argument is "$" followed by
                // formatCurrency's text for 5.0.
                var minOffer = offerResult.minItemOffer?.let {
                    "\$" + formatCurrency("USD", fractionFormat(2, 2), it.toDouble())
                }
                // The minimum offer is only part of the message when the offer was too low
                if (offerResult.result != MakeOfferResult.OfferTooLow) {
                    minOffer = null
                }
                stringResource(messageResource, minOffer ?: "")
            }
            Text(
                text = message ?: "",
                modifier = Modifier.padding(dimensionResource(2131100140)),
                color = MaterialTheme.colors.error,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
        }

        // This is true only on EDIT_OFFER with offerAmount at or below 0.0. For example, amount
        // 0.0 on EDIT_OFFER is disabled, while ADD_TO_OFFER never is. It selects the disabled
        // colours for the background, divider and label of the submit box.
        val isSubmitDisabled =
            container.screen == OfferDetailScreenEnum.EDIT_OFFER && ixmeRix.offerAmount <= 0.0
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
        ) {
            // The submit box takes three quarters of the row and emits SubmitOffer carrying the
            // current ixmeRix instance.
            Box(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxSize()
                    .background(
                        if (isSubmitDisabled) MaterialTheme.colors.disabledButton
                        else MaterialTheme.colors.onSurface
                    )
                    .clickable { onAction(OfferDetailEvent.SubmitOffer(ixmeRix)) }
            ) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(k0.b.d),
                    color = if (isSubmitDisabled) MaterialTheme.colors.disabledContent
                    else MaterialTheme.colors.onSurface,
                    thickness = 4.dp
                )
                // The label resource depends on the screen: one string on EDIT_OFFER and another
                // on every other screen.
                Text(
                    text = stringResource(
                        if (container.screen == OfferDetailScreenEnum.EDIT_OFFER) 2131689888 else 2131690140
                    ).uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.button.copy(
                        color = if (isSubmitDisabled) MaterialTheme.colors.disabledContent
                        else MaterialTheme.colors.onPrimary,
                        fontWeight = X0.k_2.q,
                        textAlign = TextAlign.Center
                    )
                )
            }
            // The cancel column emits CancelEdit. Its accessibility label and visible text share
            // one string resource.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(MaterialTheme.colors.secondaryButton)
                    .clickable(
                        onClickLabel = stringResource(2131689648),
                        role = Role.Button,
                        onClick = { onAction(OfferDetailEvent.CancelEdit) }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    thickness = 4.dp
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(2131689648).uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.h6.copy(
                        color = MaterialTheme.colors.onSecondaryButton,
                        fontWeight = X0.k_2.q
                    )
                )
                Icon(
                    painter = painterResource(2131165278),
                    contentDescription = "",
                    modifier = Modifier.size(42.dp),
                    tint = MaterialTheme.colors.onSecondaryButton
                )
            }
        }
    }

    /**
     * Draws one item card. A tap anywhere on the card emits OpenItem. When showCheckbox is set, an
     * icon button drawn over the card emits ToggleItem. The card's colour, its header and the Add
     * or Close icon all follow offerItem.editStatus.
     */
    @Composable
    fun offerItemCard(
        showCheckbox: Boolean,
        card: IxmeRix.OfferStatus?,
        offerItem: OfferItem,
        onHandlerChange: (OfferDetailEvent) -> Unit
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(2131100141))
                .fillMaxWidth()
        ) {
            // An item counts as addable only when checkboxes are shown and its editStatus is
            // SHOW_ADD_ICON. Only addable items get the secondaryButton background and the extra
            // header line.
            val isAddable = showCheckbox && offerItem.editStatus == OfferDetailEditEnum.SHOW_ADD_ICON
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(2131100140))
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.small)
                    .background(
                        if (isAddable) MaterialTheme.colors.secondaryButton
                        else MaterialTheme.colors.cardBackground,
                        MaterialTheme.shapes.small
                    )
                    .clickable { onHandlerChange(OfferDetailEvent.OpenItem(offerItem)) }
                    .padding(dimensionResource(2131100141)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100156))
            ) {
                if (isAddable) {
                    Text(
                        text = stringResource(2131689867),
                        style = MaterialTheme.typography.h6.copy(
                            color = MaterialTheme.colors.onSecondaryButton,
                            fontWeight = X0.k_2.q
                        )
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The first label is used when an offer status exists and is not Accepted. A
                    // null status or Accepted uses the second label. For example, offerDetailsList
                    // passes ixmeRix.offerStatus, so an Accepted offer shows the second label on
                    // every card.
                    val statusLabel = if (card != null && card != IxmeRix.OfferStatus.Accepted) {
                        stringResource(2131690044)
                    } else {
                        stringResource(2131690013)
                    }
                    Text(
                        text = statusLabel,
                        style = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onSecondary,
                            fontWeight = X0.k_2.r
                        )
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = formatPrice(offerItem.price, true),
                        style = MaterialTheme.typography.h5.copy(
                            color = MaterialTheme.colors.onSecondary,
                            fontWeight = X0.k_2.r
                        )
                    )
                }

                val acquisitionDate = offerItem.acquisitionDate
                val acquisitionPrice = offerItem.acquisitionPrice
                // The acquisition row appears only when both the date and the price are present.
                // If either is null, the row is omitted entirely.
                if (acquisitionDate != null && acquisitionPrice != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(2131689503) + ":",
                            style = MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.onSecondary)
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // The date uses the SHORT localized style in the formatter's default
                        // locale. The resource formats the date and the price into one string.
                        Text(
                            text = stringResource(
                                2131689507,
                                acquisitionDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)),
                                formatPrice(acquisitionPrice, true)
                            ),
                            style = MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.onSecondary)
                        )
                    }
                }

                StrikeLabel(offerItem.strike)

                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131100155)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image URL is built from a string resource template using the ORIGINAL
                    // size and the item's imageId. The placeholder and fallback share one
                    // drawable.
                    val imageUrl = stringResource(2131689846, ImageSizes.ORIGINAL.size, offerItem.imageId)
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current).data(imageUrl).build(),
                        contentDescription = offerItem.listingPath,
                        modifier = Modifier.width(70.dp),
                        placeholder = painterResource(2131165371),
                        fallback = painterResource(2131165371)
                    )
                    // The text reads "setName # listingNumber", then a new line with the
                    // description. " [grade]" is appended only when gradeId is above 0, so gradeId
                    // 0 shows no bracket.
                    Text(
                        text = buildAnnotatedString {
                            append(offerItem.setName)
                            append(" # ")
                            append(offerItem.listingNumber)
                            append("\n" + offerItem.description)
                            if (offerItem.gradeId > 0) {
                                append(" [" + offerItem.grade + "]")
                            }
                        },
                        style = MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.onSecondary)
                    )
                }
            }

            // The icon button is a later child of the outer Box than the card Column, so it is
            // drawn on top of the card. Its icon is Add for SHOW_ADD_ICON items and Close for all
            // other statuses.
            if (showCheckbox) {
                IconButton(
                    onClick = { onHandlerChange(OfferDetailEvent.ToggleItem(offerItem)) },
                    modifier = Modifier
                        .align(k0.b.n)
                        .size(dimensionResource(2131099884))
                ) {
                    Icon(
                        imageVector = if (offerItem.editStatus == OfferDetailEditEnum.SHOW_ADD_ICON) {
                            Icons.Filled.Add
                        } else {
                            Icons.Filled.Close
                        },
                        contentDescription = null
                    )
                }
            }
        }
    }

    /**
     * Collects the view-state flow as Compose state, so each new emission recomposes the screen.
     * selectedAction is an enum kept with rememberSaveable. Every card call receives a setter for
     * it, which is how accept, reject, make-offer and add choices open the action sheet.
     */
    @Composable
    fun offerDetailContent(
        viewStateFlow: StateFlow<OfferDetailViewState>,
        triggerEvent: (OfferDetailEvent) -> Unit
    ) {
        val viewState by viewStateFlow.collectAsState()
        var selectedAction by rememberSaveable { mutableStateOf<OfferActions?>(null) }

        // On the edit and add screens the card is drawn directly. All other screens wrap it in the
        // call that receives isRefreshing and the Refresh trigger. On either path nothing is drawn
        // while ixmeRix is null.
        when (viewState.screen) {
            OfferDetailScreenEnum.EDIT_OFFER, OfferDetailScreenEnum.ADD_TO_OFFER -> {
                // Copying into a local val is needed for the null check, because a property read
                // from another class cannot be smart-cast.
                val ixmeRix = viewState.ixmeRix
                if (ixmeRix != null) {
                    offerDetailCard(
                        viewState,
                        selectedAction,
                        ixmeRix,
                        { selectedAction = it },
                        triggerEvent
                    )
                }
            }
            else -> {
                Ca.J_2.l(
                    viewState.isRefreshing,
                    { triggerEvent(OfferDetailEvent.Refresh) },
                    Modifier.fillMaxSize()
                ) {
                    viewState.ixmeRix?.let { ixmeRix ->
                        offerDetailCard(
                            viewState,
                            selectedAction,
                            ixmeRix,
                            { selectedAction = it },
                            triggerEvent
                        )
                    }
                }
            }
        }

        // The handler is enabled only while viewState.interceptBack is true. When it is false,
        // Back goes on to whichever other handler is active.
        BackHandler(viewState.interceptBack) { triggerEvent(OfferDetailEvent.Back) }
    }

    /**
     * Draws the offer's items in a lazy list and asks for more when needed. Checkboxes appear on
     * every screen except OFFER_DETAIL. The caller's offerStatus is passed to each card unchanged.
     */
    @Composable
    fun offerDetailsList(
        modifier: Modifier,
        container: OfferDetailViewState,
        onAction: (OfferDetailEvent) -> Unit,
        offerStatus: IxmeRix.OfferStatus?
    ) {
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(vertical = dimensionResource(2131100140)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100155))
        ) {
            // The last argument passes each card the same event callback that the list received.
            items(container.offerItems) { offerItem ->
                offerItemCard(
                    container.screen != OfferDetailScreenEnum.OFFER_DETAIL,
                    offerStatus,
                    offerItem,
                    onAction
                )
            }
        }

        // Request the next page while more items exist than are loaded
        if (container.offerItems.isNotEmpty()) {
            // For example, 20 loaded of 45 total puts LoadMoreOnScroll into composition with
            // listState and 1. With 45 of 45, or an empty list, nothing here requests another
            // page.
            val size = container.offerItems.size
            if (container.totalItemCount > size) {
                LoadMoreOnScroll(listState, 1) { onAction(OfferDetailEvent.LoadMore) }
            }
        }
    }

    /**
     * For an InstantPurchase result it shows the price in a formatted string resource. Any other
     * result, including a null offerResult, shows a fixed uppercase label instead.
     */
    @Composable
    fun offerPriceHeader(container: OfferDetailViewState, newOfferPriceForUi: Double) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(90.dp)
                .background(OfferHeaderBackground)
        ) {
            if (container.offerResult?.result == MakeOfferResult.InstantPurchase) {
                // NumberFormat.getInstance uses the default locale. Setting both the minimum and
                // maximum fraction digits to 2 pins the format that is handed to formatCurrency at
                // exactly two decimals.
                val numberFormat = NumberFormat.getInstance()
                numberFormat.maximumFractionDigits = 2
                numberFormat.minimumFractionDigits = 2
                Text(
                    text = stringResource(
                        2131689956,
                        "\$" + formatCurrency("USD", numberFormat, newOfferPriceForUi)
                    ),
                    style = MaterialTheme.typography.h5.copy(
                        color = MaterialTheme.colors.onPrimary,
                        fontWeight = X0.k_2.q
                    )
                )
            } else {
                Text(
                    text = stringResource(2131690018).uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.button.copy(
                        color = MaterialTheme.colors.onPrimary,
                        fontWeight = X0.k_2.q
                    )
                )
            }
        }
    }

    /**
     * Draws, from top to bottom: the optional action sheet, a tappable header card, the creation
     * date, the item list, and a bottom area chosen by screen. status is the action picked in
     * offerDetailContent. onAction sets or clears that action, and onEdit emits OfferDetailEvent
     * values.
     */
    @Composable
    fun offerDetailCard(
        container: OfferDetailViewState,
        status: OfferActions?,
        ixmeRix: IxmeRix,
        onAction: (OfferActions?) -> Unit,
        onEdit: (OfferDetailEvent) -> Unit
    ) {
        // Dismissing the sheet clears the action through onAction(null). Confirming emits
        // PerformAction with the same action but does not clear it here, so the sheet stays until
        // the caller's state changes or the user dismisses it.
        if (status != null) {
            offerActionSheet(
                status,
                ixmeRix.offerAmount,
                container.actionProgress,
                { onAction(null) },
                { onEdit(OfferDetailEvent.PerformAction(status)) }
            )
        }

        val screen = container.screen
        val submitProgress = container.submitProgress
        val isEditing = container.isEditing

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {
            // Tapping anywhere on the header emits OpenOffer. The user icon inside it has its own
            // click handler, so a tap on the icon is consumed there and emits OpenUserProfile
            // instead of OpenOffer.
            Column(
                modifier = androidx.compose.foundation.c_2.b(Modifier.fillMaxWidth())
                    .clickable { onEdit(OfferDetailEvent.OpenOffer(ixmeRix)) }
                    .background(MaterialTheme.colors.cardBackground)
                    .padding(top = dimensionResource(2131100140))
                    .padding(bottom = dimensionResource(2131100141))
                    .padding(horizontal = dimensionResource(2131100140)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100141))
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131100141)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is sized by a dimension resource and tinted with userIconTint. The
                    // other user's name is drawn beside it, or an empty string when the name is
                    // null.
                    Icon(
                        imageVector = uc.j_2.p(),
                        contentDescription = stringResource(2131689554),
                        modifier = Modifier
                            .size(dimensionResource(2131099879))
                            .clickable { onEdit(OfferDetailEvent.OpenUserProfile) },
                        tint = MaterialTheme.colors.userIconTint
                    )
                    Text(
                        text = ixmeRix.otherUserName ?: "",
                        style = MaterialTheme.typography.body2.copy(
                            color = MaterialTheme.colors.onSecondary,
                            fontWeight = Ca.J_2.B()
                        )
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131100155)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.size(60.dp),
                        contentAlignment = k0.b.d
                    ) {
                        // The first image's id is used, or an empty string when there are no
                        // images. Placeholder, error and fallback all use one drawable, so any
                        // load failure shows the same picture.
                        val images = ixmeRix.images
                        val imageUrl = stringResource(
                            2131689846,
                            ImageSizes.ORIGINAL.size,
                            if (images.isNotEmpty()) images.first().imageId else ""
                        )
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current).data(imageUrl).build(),
                            contentDescription = ixmeRix.otherUserName,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(dimensionResource(2131100156))
                                .clip(CircleShape),
                            placeholder = painterResource(2131165371),
                            error = painterResource(2131165371),
                            fallback = painterResource(2131165371),
                            contentScale = H0.i_2.a
                        )
                        // The offer type picks both the badge drawable and its alignment inside
                        // the 60dp box. Purchase gets one pairing, and every other type gets the
                        // other.
                        val isPurchase = ixmeRix.offerType == IxmeRix.OfferType.Purchase
                        Image(
                            painter = painterResource(if (isPurchase) 2131165493 else 2131165491),
                            contentDescription = ixmeRix.otherUserName,
                            modifier = Modifier
                                .padding(top = dimensionResource(2131100141))
                                .align(if (isPurchase) k0.b.k else k0.b.d)
                        )
                    }

                    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100156))) {
                        // itemCount is passed both as the plural quantity and as the format
                        // argument. For example, 3 picks the plural form and also prints 3.
                        Text(
                            text = pluralStringResource(
                                2131558407,
                                ixmeRix.itemCount,
                                ixmeRix.itemCount
                            ),
                            style = MaterialTheme.typography.body1.copy(
                                color = MaterialTheme.colors.onSecondary,
                                fontWeight = X0.k_2.r
                            )
                        )

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The asking total is hidden once the offer is Accepted.
                            if (ixmeRix.offerStatus != IxmeRix.OfferStatus.Accepted) {
                                Text(
                                    text = stringResource(2131689538),
                                    overflow = TextOverflow.Ellipsis,
                                    style = MaterialTheme.typography.body1.copy(
                                        color = MaterialTheme.colors.onSecondary
                                    )
                                )
                                Text(
                                    text = "\$" + formatCurrency(
                                        "USD",
                                        fractionFormat(2, 2),
                                        ixmeRix.totalPriceAsked
                                    ),
                                    maxLines = 1,
                                    style = MaterialTheme.typography.body1.copy(
                                        color = MaterialTheme.colors.onSecondary,
                                        fontWeight = Ca.J_2.B()
                                    )
                                )
                            }
                            // The offer amount and its leading dot appear only above 0.0. The
                            // label shows the counter-offer wording when previousTransactionId is
                            // set, and the plain offer wording when it is null.
                            if (ixmeRix.offerAmount > 0.0) {
                                Box(
                                    modifier = Modifier
                                        .padding(6.dp)
                                        .size(6.dp)
                                        .background(MaterialTheme.colors.disabledContent, CircleShape)
                                )
                                val offerLabel = if (ixmeRix.previousTransactionId != null) {
                                    stringResource(2131689723) + ": "
                                } else {
                                    stringResource(2131689995)
                                }
                                Text(
                                    text = offerLabel,
                                    style = MaterialTheme.typography.body1.copy(
                                        color = MaterialTheme.colors.onSecondary
                                    )
                                )
                                Text(
                                    text = "\$" + formatCurrency(
                                        "USD",
                                        fractionFormat(2, 2),
                                        ixmeRix.offerAmount
                                    ),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.body1.copy(
                                        color = MaterialTheme.colors.onSecondary,
                                        fontWeight = Ca.J_2.B()
                                    )
                                )
                            }
                        }

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val expirationDate = ixmeRix.expirationDate
                            // Without an expiry date only the Spacer remains, which still pushes
                            // the arrow to the end of the row.
                            if (expirationDate != null) {
                                Text(
                                    text = stringResource(
                                        2131689784,
                                        expirationDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                                    ),
                                    style = MaterialTheme.typography.body1.copy(
                                        color = MaterialTheme.colors.onSecondary
                                    )
                                )
                            }
                            Spacer(modifier = Modifier.weight(1f))
                            // The arrow appears only on OFFER_DETAIL with canOpenOffer. The
                            // header's OpenOffer click works whether or not the arrow is shown.
                            if (screen == OfferDetailScreenEnum.OFFER_DETAIL && container.canOpenOffer) {
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                    contentDescription = "",
                                    modifier = Modifier.size(dimensionResource(2131099927)),
                                    tint = MaterialTheme.colors.arrowTint
                                )
                            }
                        }
                    }
                }

                // The OK button appears only while editing and while submit progress is ERROR or
                // IDLE, so it is hidden during IN_PROGRESS and after COMPLETE. On ADD_TO_OFFER it
                // sets the local action instead of emitting an event. That opens the action sheet,
                // whose confirm then emits PerformAction(ADD_TO_OFFER).
                if (isEditing && (submitProgress == RequestProgress.ERROR || submitProgress == RequestProgress.IDLE)) {
                    when (screen) {
                        OfferDetailScreenEnum.EDIT_OFFER -> {
                            Button(onClick = { onEdit(OfferDetailEvent.UpdateOffer) }) {
                                Text(text = stringResource(android.R.string.ok))
                            }
                        }
                        OfferDetailScreenEnum.ADD_TO_OFFER -> {
                            Button(onClick = { onAction(OfferActions.ADD_TO_OFFER) }) {
                                Text(text = stringResource(android.R.string.ok))
                            }
                        }
                        else -> {}
                    }
                }
            }

            // The creation date uses the SHORT localized format and is omitted when null.
            val transactionCreated = ixmeRix.transactionCreated
            if (transactionCreated != null) {
                Text(
                    text = transactionCreated.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = dimensionResource(2131100140)),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6.copy(color = MaterialTheme.colors.onSecondary)
                )
            }

            // Weight 1f lets the list fill the space between the header and the bottom area. The
            // list receives onEdit, so item taps, toggles and paging go out as events.
            offerDetailsList(
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                container,
                onEdit,
                ixmeRix.offerStatus
            )

            // EDIT_OFFER and ADD_TO_OFFER show a bottom area only while editing. OFFER_DETAIL
            // shows one only for open offers. All other screens show nothing here.
            when (screen) {
                OfferDetailScreenEnum.EDIT_OFFER, OfferDetailScreenEnum.ADD_TO_OFFER -> {
                    if (isEditing) {
                        // IN_PROGRESS passes a centred 90dp modifier and onSurface to r6.t_2.e.
                        // COMPLETE shows the price header with offerAmount. Every other progress
                        // value, IDLE and ERROR among them, shows offerErrorMessage, which prints
                        // error text only for ERROR.
                        when (submitProgress) {
                            RequestProgress.IN_PROGRESS -> {
                                r6.t_2.e(
                                    Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .height(90.dp),
                                    MaterialTheme.colors.onSurface
                                )
                            }
                            RequestProgress.COMPLETE -> {
                                offerPriceHeader(container, ixmeRix.offerAmount)
                            }
                            else -> {
                                offerErrorMessage(onEdit, container, ixmeRix)
                            }
                        }
                    }
                }
                // Closed offers get no bottom bar. Open offers waiting on this user get accept,
                // reject and counter. Other open offers get the make-offer button.
                OfferDetailScreenEnum.OFFER_DETAIL -> {
                    if (ixmeRix.isOpen) {
                        if (ixmeRix.isOfferWaitingOnMe) {
                            // Accept and reject go through onAction, which opens the confirmation
                            // sheet. Counter text skips the sheet and is emitted straight away as
                            // CounterOffer.
                            acceptRejectButtons(
                                { onAction(OfferActions.ACCEPT) },
                                { onAction(OfferActions.REJECT) },
                                { onEdit(OfferDetailEvent.CounterOffer(it)) }
                            )
                        } else {
                            showMakeOfferButton { onAction(OfferActions.MAKE_OFFER) }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
