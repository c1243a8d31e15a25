/*
 * Composable building blocks for the price and action strip of an inventory product screen,
 * together with several small titled panels. showProductActions is the entry point: it arranges
 * showPriceRow, showActionButton and showListingStatus, with a different layout for landscape and
 * portrait. None of these composables keeps any state of its own. Every user action becomes a call
 * to the shared workflowUpdater callback with a WorkflowState built for that action, and the
 * caller feeds back isEditing, confirmationString, workflowState and isLoading. The caller must do
 * so for the UI to change at all, including the text typed into the price field.
 */
@file:JvmName("InventoryProductComposables")

package app.productdetail.ui

import S.B0_2

import android.content.res.Configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

import format.decimalFormat
import format.formatCurrency
import loading.LoadingIndicator
import app.auction.WorkflowState
import theme.actionBackground
import theme.overlayBackground
import theme.soldOutColor
import workflow.WorkflowType

import java.util.Locale

/**
 * Renders the actions for one product. The result depends on three things: whether the product is
 * sold out and not owned, on screen orientation, and on isEditing. While isLoading is true, an
 * overlay blocks the finished layout.
 */
@Composable
fun showProductActions(
    product: InventoryProduct,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    workflowState: WorkflowState = WorkflowState(),
    isEditing: Boolean,
    sold: Boolean = false,
    confirmationString: String,
    workflowUpdater: (WorkflowState) -> Unit
) {
    // A sold-out product the user does not own has no actions, only a sold-out label. The early
    // return also skips the loading overlay, so isLoading has no effect in this case.
    if (product.isSoldOut && !product.isOwned) {
        Text(
            text = stringResource(R.string.inventory_product_sold_out),
            style = MaterialTheme.typography.d,
            color = MaterialTheme.colorScheme.soldOutColor(),
            modifier = modifier.padding(vertical = dimensionResource(R.dimen.inventory_product_padding))
        )
        return
    }
    // Orientation is read from the current configuration, so rotating the device recomposes into
    // the other layout.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    Box(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Landscape puts status, price and action side by side in one 60dp row. Row measures
            // the unweighted price first at 60% of the width, then splits the rest by weight. On a
            // 1000px row that gives price 600, status 200 and action 200. If showListingStatus
            // emits nothing, its weight is unused and the action takes all 400.
            if (isLandscape) {
                Row(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.g())
                        .fillMaxWidth()
                        .height(60.dp)
                        .padding(vertical = 3.dp),
                    verticalAlignment = CenterVertically
                ) {
                    showListingStatus(
                        product = product,
                        workflowState = workflowState,
                        isEditing = isEditing,
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        workflowUpdater = workflowUpdater
                    )

                    // The price sits between the two weighted slots, so its fraction is taken from
                    // the full row width.
                    showPriceRow(
                        product = product,
                        isEditing = isEditing,
                        confirmationString = confirmationString,
                        modifier = Modifier.fillMaxWidth(0.6f),
                        workflowUpdater = workflowUpdater
                    )

                    showActionButton(
                        modifier = Modifier.weight(1f),
                        workflowState = workflowState,
                        sold = sold,
                        product = product,
                        isEditing = isEditing,
                        confirmationString = confirmationString,
                        workflowUpdater = workflowUpdater
                    )
                }
            } else {
                // Portrait uses a taller 95dp row for price and action, with the listing status
                // placed underneath in its own 75dp strip.
                Row(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.g())
                        .fillMaxWidth()
                        .height(95.dp)
                        .padding(vertical = 3.dp),
                    verticalAlignment = CenterVertically
                ) {
                    // When not editing, the price takes 60% and the action fills the remaining 40%
                    // by weight. When editing, the action is measured first at a fixed 100dp and
                    // the price expands by weight into whatever width is left.
                    showPriceRow(
                        product = product,
                        isEditing = isEditing,
                        confirmationString = confirmationString,
                        modifier = if (isEditing) Modifier.weight(1f) else Modifier.fillMaxWidth(0.6f),
                        workflowUpdater = workflowUpdater
                    )

                    showActionButton(
                        modifier = if (isEditing) Modifier.width(100.dp) else Modifier.weight(1f),
                        workflowState = workflowState,
                        sold = sold,
                        product = product,
                        isEditing = isEditing,
                        confirmationString = confirmationString,
                        workflowUpdater = workflowUpdater
                    )
                }
                // This call may render nothing, in which case no strip appears below the row.
                showListingStatus(
                    product = product,
                    workflowState = workflowState,
                    isEditing = isEditing,
                    modifier = Modifier.fillMaxWidth().height(75.dp),
                    workflowUpdater = workflowUpdater
                )
            }
        }
        // Overlay that covers the actions while an operation is running
        if (isLoading) {
            // matchParentSize sizes the overlay to the Box as measured by the Column, without
            // affecting that size. Because the overlay is declared after the Column, it draws on
            // top of it.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(B0_2.a())
            ) {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Content for the action button of an owned product that is not being edited.
 */
@Composable
fun showIconTitle() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        Icon(
            painter = painterResource(id = R.drawable.box_icon),
            contentDescription = stringResource(id = R.string.inventory_product_info_content_description),
            tint = MaterialTheme.colorScheme.f(),
            modifier = Modifier.size(40.dp)
        )
        // The title is uppercased with the device's default locale, so the casing rules follow the
        // user's language.
        Text(
            text = stringResource(id = R.string.inventory_product_icon_title).uppercase(Locale.getDefault()),
            style = MaterialTheme.typography.f.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.f(),
        )
    }
}

/**
 * Content for the action button when the product is sold or not for sale.
 */
@Composable
fun showCaption() {
    Text(
        text = stringResource(id = R.string.inventory_product_price).uppercase(Locale.getDefault()),
        style = MaterialTheme.typography.d.copy(
            fontWeight = FontWeight.Bold
        ),
        color = MaterialTheme.colorScheme.f(),
        textAlign = TextAlign.Center
    )
}

/**
 * Shows the price. For an owned product in editing mode it shows an editable price field instead.
 * Tapping anywhere in the row starts a quote for this product.
 */
@Composable
fun showPriceRow(
    product: InventoryProduct,
    isEditing: Boolean,
    confirmationString: String,
    modifier: Modifier,
    workflowUpdater: (WorkflowState) -> Unit,
) {
    // This single style is shared by the static price, the editable field and its dollar prefix.
    // It also sets the size of the owned icon, so all of them stay in step.
    val textStyle = MaterialTheme.typography.b.copy(
        color = MaterialTheme.colorScheme.e(),
        fontWeight = FontWeight.Bold
    )
    // The accessibility click label differs for owned and unowned products. The click action
    // itself is the same for both.
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.inventory_product_spacing),
            Alignment.CenterHorizontally
        ),
        verticalAlignment = CenterVertically,
        modifier = modifier
            .fillMaxHeight()
            .padding(horizontal = dimensionResource(R.dimen.inventory_product_padding))
            .background(MaterialTheme.colorScheme.g())
            .clickable(
                onClickLabel = stringResource(
                    if (product.isOwned) R.string.inventory_product_owned_price_action
                    else R.string.inventory_product_price_action
                )
            ) {
                // The state is built fresh from WorkflowState() with only the product set. It does
                // not start from the caller's current workflow state.
                workflowUpdater(WorkflowState().setQuotingProduct(product))
            }
    )
    {
        if (product.isOwned) {
            // The owned icon converts the sp number of the font size directly to dp. It therefore
            // matches the text height only at the default font scale.
            Icon(
                painter = painterResource(id = R.drawable.owned_icon),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.e(),
                // Icon is as tall as the price text
                modifier = Modifier.size(textStyle.fontSize.value.dp)
            )
        }
        // Only an owned product being edited gets an input. Every other case falls through to
        // static text.
        if (product.isOwned && isEditing) {
            // One remembered interaction source is passed to the field, its indicator line and its
            // decoration box. This way focus and press state are shared, and the source survives
            // recomposition.
            val interactionSource = remember { MutableInteractionSource() }
            val color = MaterialTheme.colorScheme.e()
            val colors = TextFieldDefaults.f(
                Color.Transparent,
                color,
                color,
                color,
                color,
                color,
                color
            )
            // The field is controlled: value is confirmationString from the caller. Each keystroke
            // sends a new WorkflowState carrying only the typed text as qty. The caller must pass
            // that text back, otherwise the field keeps showing the old value.
            BasicTextField(
                value = confirmationString,
                onValueChange = { workflowUpdater(WorkflowState().setQty(it)) },
                modifier = with(TextFieldDefaults) {
                    // The underline is drawn through the modifier, because BasicTextField draws
                    // none of its own.
                    Modifier
                        .fillMaxWidth()
                        .indicatorLine(
                            enabled = true,
                            isError = false,
                            interactionSource = interactionSource,
                            colors = colors
                        )
                },
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        workflowUpdater(
                            WorkflowState().setQuotingProduct(product).setQty(confirmationString)
                        )
                    }
                ),
                singleLine = true,
                maxLines = 1,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(colors.a(false).value),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = confirmationString,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        prefix = { Text(text = "\$", style = textStyle) },
                        colors = colors
                    )
                }
            )
        } else {
            // A formatted price is shown only when the product is for sale and not sold out. Any
            // other combination, such as in stock but not for sale, shows the sold-out string.
            val priceText =
                if (!product.isSoldOut && product.isForSale)
                    "\$" + formatCurrency("USD", decimalFormat(2, 2), product.itemPrice)
                else
                    stringResource(R.string.inventory_product_sold_out)
            Text(
                text = priceText,
                color = MaterialTheme.colorScheme.e(),
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }
}

/**
 * A centered panel with an uppercased title and an info icon. The overlay color is layered over a
 * base color.
 */
@Composable
fun showSectionTitle() {
    // The outer Box paints the base color. The inner Column paints overlayBackground over the same
    // area, so the two colors combine.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.j())
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.overlayBackground()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.inventory_product_creation_section_title).uppercase(Locale.getDefault()),
                style = MaterialTheme.typography.f.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.b()
            )
            Icon(
                modifier = Modifier.size(40.dp),
                painter = painterResource(id = R.drawable.menu_information),
                contentDescription = stringResource(id = R.string.inventory_product_info_content_description),
                tint = MaterialTheme.colorScheme.b()
            )
        }
    }
}

/**
 * A single 32dp info icon, used as the action content when an unowned product can be offered on.
 */
@Composable
fun showInfoRow() {
    Icon(
        painter = painterResource(id = R.drawable.info_circle),
        contentDescription = stringResource(id = R.string.inventory_product_info_icon_description),
        tint = MaterialTheme.colorScheme.f(),
        modifier = Modifier.size(32.dp)
    )
}

/**
 * A full-height clickable column whose action, content and test tag come from one of three cases.
 * The three cases are owned and editing (save price), owned and not editing (send to auction), and
 * not owned (make offer).
 */
@Composable
fun showActionButton(
    modifier: Modifier,
    workflowState: WorkflowState,
    sold: Boolean,
    product: InventoryProduct,
    isEditing: Boolean,
    confirmationString: String,
    workflowUpdater: (WorkflowState) -> Unit
) {
    // These vals are declared without values and assigned exactly once in each branch below.
    // Kotlin's definite-assignment check guarantees that every case sets all three.
    val onClick: () -> Unit
    val content: @Composable () -> Unit
    val buttonTag: String
    if (product.isOwned) {
        if (isEditing) {
            // Saving sends the product together with the current confirmationString. This is the
            // same state the price field's Done key sends, so both paths commit identically.
            onClick = {
                workflowUpdater(
                    WorkflowState().setQuotingProduct(product).setQty(confirmationString)
                )
            }
            content = { showSubtitle() }
            buttonTag = "savePriceButton"
        } else {
            // Sends WantsAuctionItem for this product, starting from a fresh WorkflowState.
            onClick = {
                workflowUpdater(
                    WorkflowState().setWorkflow(WorkflowType.WantsAuctionItem).setQuotingProduct(product)
                )
            }
            content = { showIconTitle() }
            buttonTag = "sendToAuctionButton"
        }
    } else {
        // Unlike the owned cases, this builds on the caller's workflowState instead of a fresh
        // one. Whatever that state already carries is passed on together with the new workflow and
        // product.
        onClick = {
            workflowUpdater(
                workflowState.setWorkflow(WorkflowType.WantsSubmitOffer).setQuotingProduct(product)
            )
        }
        // The content is chosen at composition time. A spinner shows while the offer workflow is
        // active. Otherwise the caption shows if the product is sold or not for sale, and the info
        // icon shows in all remaining cases.
        content = {
            if (workflowState.workflow == WorkflowType.WantsSubmitOffer) {
                // While the spinner shows, the column stays clickable, so a tap sends the same
                // offer state again.
                CircularProgressIndicator(color = MaterialTheme.colorScheme.f())
            } else if (sold || !product.isForSale) {
                showCaption()
            } else {
                showInfoRow()
            }
        }
        buttonTag = "makeOfferButton"
    }
    // The test tag set in the branch above is how UI tests find each of the three buttons.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.actionBackground())
            .fillMaxHeight()
            .clickable { onClick() }
            .testTag(buttonTag),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}

/**
 * Button content for saving an edited price: an uppercased subtitle above an icon.
 */
@Composable
fun showSubtitle() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.inventory_product_creation_subtitle).uppercase(Locale.getDefault()),
            style = MaterialTheme.typography.f.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.f(),
        )

        Icon(
            painter = painterResource(id = R.drawable.subtitle_icon),
            contentDescription = stringResource(id = R.string.inventory_product_info_content_description),
            tint = MaterialTheme.colorScheme.f(),
            modifier = Modifier.size(40.dp)
        )
    }
}

/**
 * Secondary action for owned products. It renders nothing at all unless the product is owned and,
 * while editing, also for sale.
 */
@Composable
fun showListingStatus(
    product: InventoryProduct,
    workflowState: WorkflowState,
    isEditing: Boolean,
    modifier: Modifier,
    workflowUpdater: (WorkflowState) -> Unit
) {
    // Owned and not editing shows the text_directive_cease label. Owned, editing and for sale
    // shows delete_confirmation. Owned, editing and not for sale shows nothing, as does every
    // unowned product.
    if (product.isOwned && (!isEditing || product.isForSale)) {
        Column(
            modifier = modifier
                .background(MaterialTheme.colorScheme.actionBackground())
                .clickable {
                    // The workflow matches the label: WantsSubmitSale while editing,
                    // WantsMoreSetup otherwise. Both start from a fresh state holding only the
                    // product.
                    workflowUpdater(
                        WorkflowState()
                            .setQuotingProduct(product)
                            .setWorkflow(if (isEditing) WorkflowType.WantsSubmitSale else WorkflowType.WantsMoreSetup)
                    )
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A spinner replaces the label only for WantsMoreSetup. In the editing case, the label
            // stays visible even after a tap.
            if (workflowState.workflow == WorkflowType.WantsMoreSetup)
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.f()
                )
            else
                Text(
                    text = stringResource(
                        id = if (isEditing) R.string.delete_confirmation else R.string.text_directive_cease
                    ).uppercase(Locale.getDefault()),
                    style = MaterialTheme.typography.d.copy(
                        color = MaterialTheme.colorScheme.f(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    ),
                )
        }
    }
}

/**
 * A panel with the same base-plus-overlay background as showSectionTitle, with a title, an icon
 * and body text.
 */
@Composable
fun showPriceSection() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.j())
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.overlayBackground())
        ) {
            // The quantity 3 picks the plural form, and the second 3 fills the format argument of
            // that string.
            Text(
                text = pluralStringResource(
                    R.plurals.inventory_product_creation_price_content,
                    3,
                    3
                ),
                style = MaterialTheme.typography.f.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.b()
            )

            Icon(
                modifier = Modifier.size(40.dp),
                painter = painterResource(id = R.drawable.price_information),
                contentDescription = stringResource(id = R.string.inventory_product_info_content_description),
                tint = MaterialTheme.colorScheme.b()
            )

            Text(
                text = stringResource(id = R.string.inventory_product_creation_price_body),
                style = MaterialTheme.typography.l,
                color = MaterialTheme.colorScheme.b()
            )
        }
    }
}
