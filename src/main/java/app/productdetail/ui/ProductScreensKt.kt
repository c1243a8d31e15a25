/*
 * Renders a product detail screen in Jetpack Compose and reports every user action through a
 * single `(ProductEvent) -> Unit` callback. `productDetailScreen` chooses the `ProductDetail` and
 * hands off to `productPager`, which pages through `viewState.products` inside a modal bottom
 * sheet layout. Each page (`productPage`) places the card image and `productSections` according to
 * orientation. `productSections` stacks the info block, owner cells, the matching-data card and
 * recommendations. The sheet follows `screenState.actionState`, while local UI state such as card
 * side, image visibility and menu expansion lives in `rememberSaveable` so it survives
 * configuration changes.
 */
package app.productdetail.ui

import android.content.res.Configuration

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.ActionItem
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult

import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

import actionsheet.productActionSheet
import actionstate.NoAction
import badges.rookieBadge
import components.actionProgressOverlay
import components.listingTitle
import components.zoomableImage
import errors.errorMessage
import grades.gradeSelector
import loading.loadingIndicator
import matching.matchingDataList
import money.formatCurrency
import money.fractionFormat
import ownerdetail.ownerItemDetailSummary
import share.shareOnClick
import tabs.segmentedTabs
import theme.cardBackground
import theme.iconTint
import theme.listBackground
import theme.saleColor
import theme.secondaryText
import theme.sheetShape
import viewstate.ProductEvent
import viewstate.ProductScreenState
import viewstate.ProductViewState
import viewstate.TopBarState

/**
 * Lays out up to three equal-height cells in a fixed 90dp row. The acquisition date and purchase
 * price cells appear only for owned products, and the item id cell appears only when
 * `isValidItemId` holds. Taps on empty owned cells are forwarded as edit events only when
 * `isEditable` is true.
 */
@Composable
public fun ownerDetailsRow(product: InventoryProduct, onEvent: (ProductEvent) -> Unit, isEditable: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(horizontal = dimensionResource(2131100140))
            .padding(vertical = dimensionResource(2131100141)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131100141)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One modifier is shared by every cell. When the product is owned, the weight makes all
        // cells split the row width equally. Otherwise the lone id cell keeps its natural width.
        val itemModifier = Modifier
            .fillMaxHeight()
            .then(if (product.isOwned) Modifier.weight(1f, true) else Modifier)
            .clip(MaterialTheme.shapes.b)
            .background(MaterialTheme.colors.cardBackground())
            .padding(dimensionResource(2131100141))
        if (product.isOwned) {
            // A null detail or date yields a null value, so the cell shows only its label and
            // becomes the tap target that sends `EditAcquisitionDate`.
            ownerDetailItem(
                itemModifier,
                stringResource(2131689504),
                product.ownerItemDetail?.acquisitionDate?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)),
                { onEvent(ProductEvent.EditAcquisitionDate) },
                isEditable
            )
            // The price is formatted through `formatCurrency` with `fractionFormat(2, 2)` and a
            // "$" prefix. A null price leaves the cell empty and tappable, the same way as the
            // date cell.
            ownerDetailItem(
                itemModifier,
                stringResource(2131689508),
                product.ownerItemDetail?.purchasePrice?.let { "$" + formatCurrency("USD", fractionFormat(2, 2), it) },
                { onEvent(ProductEvent.EditPurchasePrice) },
                isEditable
            )
        }
        if (product.isValidItemId) {
            // The id cell passes an empty click handler and relies on the default `isEditable` of
            // false, so tapping it never does anything.
            ownerDetailItem(itemModifier, stringResource(2131689866), product.itemId.toString(), {})
        }
    }
}

/**
 * Stacks all detail blocks for one product. The passed `modifier` is applied only to
 * `productInfo`, not to the column. `isScrollable` adds the column's own scroll: portrait passes
 * false because its parent column already scrolls, and landscape passes true.
 */
@Composable
public fun productSections(modifier: Modifier, isScrollable: Boolean = false, productState: ProductViewState, shippingDetail: ProductDetail, inventoryProduct: InventoryProduct, onNavigateRequest: (ProductEvent) -> Unit) {
    Column(modifier = if (isScrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier) {
        productInfo(modifier, shippingDetail, inventoryProduct)
        ownerDetailsRow(inventoryProduct, onNavigateRequest, productState.isEditable)
        // The editable summary needs both ownership and a non-null `ownerItemDetail`. Each change
        // is sent as `UpdateOwnerDetail` together with the shown detail.
        if (inventoryProduct.isOwned) {
            val ownerItemDetail = inventoryProduct.ownerItemDetail
            if (ownerItemDetail != null) {
                ownerItemDetailSummary(
                    ownerItemDetail,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(2131100140)),
                    textStyle = MaterialTheme.typography.d.copy(fontWeight = FontWeight.p, textAlign = TextAlign.Center),
                    onValueChange = { value -> onNavigateRequest(ProductEvent.UpdateOwnerDetail(shippingDetail, value)) }
                )
            }
        }
        val currentProduct = productState.screenState.currentProduct
        if (currentProduct != null) {
            // The `takeIf` yields null unless the summaries are non-empty and `showSimilarData` is
            // set, and a null result skips the whole matching card.
            val summaries = inventoryProduct.similarData?.summaries?.takeIf { it.isNotEmpty() && productState.showSimilarData }
            if (summaries != null) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.cardBackground())
                        .padding(dimensionResource(2131100140))
                ) {
                    Text(
                        stringResource(2131689714).uppercase(Locale.ROOT),
                        Modifier.padding(bottom = dimensionResource(2131100156)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h.copy(color = MaterialTheme.colors.secondaryText())
                    )
                    // Grade tabs come from the summaries, and choosing one sends `SelectGrade` for
                    // the current product. The current `matchingDataGradeId` marks the selected
                    // tab.
                    gradeSelector(
                        Modifier.padding(bottom = dimensionResource(2131100140)),
                        ProductViewState.gradeTabsOf(summaries),
                        { gradeId -> onNavigateRequest(ProductEvent.SelectGrade(currentProduct, gradeId)) },
                        currentProduct.matchingDataGradeId
                    )
                    // The user name is required because both the tab filter and the `onlyOwnItem`
                    // check compare item owners against it. Without it, nothing below the grade
                    // selector is drawn.
                    val userName = productState.detailResult.userName
                    if (userName != null) {
                        // A `matchingDataGradeId` of -1 picks the summary whose `gradeId` is null,
                        // and any other value picks the summary with that exact id. For example,
                        // id 5 with no summary of grade 5 gives null items, and the list is
                        // skipped.
                        val items = if (currentProduct.matchingDataGradeId != -1) {
                            summaries.firstOrNull { it.gradeId == currentProduct.matchingDataGradeId }?.items
                        } else {
                            summaries.firstOrNull { it.gradeId == null }?.items
                        }
                        if (items != null) {
                            val tab = currentProduct.matchingDataSelectedTab
                            // Tab 1 only lists the user's own matching items
                            val shownItems = if (tab == 1) items.filter { it.owner != null && it.owner == userName } else items
                            // Tabs are offered only when switching would change the list
                            if ((tab == 0 && items.any { it.owner == userName }) || (tab == 1 && items.size != shownItems.size)) {
                                // Beyond the condition above, tabs also need more than one item.
                                // For example, on tab 0 with three items of which one is the
                                // user's, tabs show. On tab 1 where every item is the user's, the
                                // sizes match and tabs are hidden.
                                if (items.size > 1) {
                                    segmentedTabs(
                                        firstLabel = stringResource(2131689808),
                                        secondLabel = stringResource(2131689844),
                                        selectedIndex = tab,
                                        onSelect = { selected -> onNavigateRequest(ProductEvent.SelectMatchingTab(currentProduct, selected)) }
                                    )
                                }
                            }
                            val listModifier = Modifier
                                .fillMaxSize()
                                .clip(MaterialTheme.shapes.b)
                                .background(MaterialTheme.colors.listBackground())
                                .padding(dimensionResource(2131100141))
                            // True only when the list holds exactly one item and that item belongs
                            // to the user.
                            val onlyOwnItem = items.size == 1 && items.all { it.owner == userName }
                            // The grade name is looked up by exact `gradeId`, so it is null
                            // whenever no summary carries `matchingDataGradeId`.
                            val gradeName = summaries.firstOrNull { it.gradeId == currentProduct.matchingDataGradeId }?.name
                            // The list receives `shownItems`, the tab-filtered list, while the tab
                            // and `onlyOwnItem` checks above use the unfiltered items.
                            matchingDataList(productState.screenState, listModifier, false, onlyOwnItem, shownItems, onNavigateRequest, gradeName)
                        }
                    }
                }
            }
        }
        // Recommendations always come last in the stack and depend only on the
        // `showRecommendations` flag.
        if (productState.showRecommendations) recommendedItems()
    }
}

/**
 * Shows the sale price right-aligned beside the sale icon. An owned product shows the bare
 * formatted price. Any other product passes that formatted price into a string resource. A second
 * line passes `percentOff` into another resource.
 */
@Composable
public fun priceLabel(isOwned: Boolean, price: Double, percentOff: String) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        Icon(
            painterResource(2131165424),
            stringResource(2131690077),
            Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(2131099879)),
            tint = MaterialTheme.colors.saleColor()
        )
        Column(
            Modifier
                .align(Alignment.CenterVertically)
                .padding(start = dimensionResource(2131100141))
        ) {
            val priceText = if (isOwned) "$" + formatCurrency("USD", fractionFormat(2, 2), price) else stringResource(2131690324, "$" + formatCurrency("USD", fractionFormat(2, 2), price))
            Text(priceText, color = MaterialTheme.colors.saleColor(), fontSize = 16.sp)
            Text(stringResource(2131689741, percentOff), color = MaterialTheme.colors.g(), fontSize = 18.sp, fontWeight = FontWeight.q)
        }
    }
}

/**
 * Draws one dot per card side, with the selected dot in the icon tint. `onSelect` receives no
 * index: with only two sides, tapping the unselected dot always means a flip. Tapping the selected
 * dot does nothing.
 */
@Composable
public fun imageSideSelector(modifier: Modifier, selectedIndex: Int, onSelect: () -> Unit = {}) {
    LazyRow(modifier, verticalAlignment = Alignment.CenterVertically) {
        // One entry for each side of the card
        items(2) { index ->
            Box(
                Modifier
                    .padding(4.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (index == selectedIndex) MaterialTheme.colors.iconTint() else MaterialTheme.colors.secondaryText())
                    .clickable { if (index != selectedIndex) onSelect() }
            )
        }
    }
}

/**
 * Draws a 20dp tinted icon, a spacer and the header text in one row. The header string also serves
 * as the icon's content description.
 */
@Composable
public fun sectionHeader(iconRes: Int, header: String, modifier: Modifier) {
    Row(modifier) {
        Icon(painterResource(iconRes), header, Modifier.size(20.dp), tint = MaterialTheme.colors.iconTint())
        Spacer(Modifier.width(dimensionResource(2131100155)))
        Text(header, color = MaterialTheme.colors.f(), fontSize = 14.sp, fontWeight = FontWeight.q)
    }
}

/**
 * Builds the overflow menu entries in a fixed order and draws the share and overflow icons. Traced
 * cases: with a valid id and not owned, the order is watch, share, primary, secondary, owner shop,
 * add to cart. With an invalid id, only primary, secondary and either the owner-shop or owned-item
 * entry remain.
 */
@Composable
public fun actionMenu(screenState: ProductScreenState, selectedItem: InventoryProduct, onWatch: () -> Unit, onOwnerShopClick: () -> Unit, onSecondaryActionClick: () -> Unit, onOwnedItemActionClick: () -> Unit, onPrimaryActionClick: () -> Unit, onAddToCart: () -> Unit) {
    // Saved so an open menu survives rotation. The share entry closes it through `onShareClicked`,
    // because that entry's own click handler is empty.
    val menuExpanded = rememberSaveable { mutableStateOf(false) }
    val sharePath = stringResource(2131689868, selectedItem.itemId)
    // The list is rebuilt on every recomposition, so it always reflects the current watch,
    // ownership and action state.
    val opt = ArrayList<ActionItem>()
    opt.addAll(
        listOf(
            ActionItem(2131165294, stringResource(2131689918), onPrimaryActionClick),
            ActionItem(2131165288, stringResource(2131689916), onSecondaryActionClick)
        )
    )
    if (selectedItem.isOwned) {
        // The owned-item action is offered only for non-elite items while no other action is in
        // progress (`actionState == NoAction`).
        if (!selectedItem.isElite && screenState.actionState == NoAction) {
            opt.add(ActionItem(2131165291, stringResource(2131690123), onOwnedItemActionClick))
        }
    } else {
        opt.add(ActionItem(2131165292, stringResource(2131690319, selectedItem.owner), onOwnerShopClick))
    }
    if (selectedItem.isValidItemId) {
        // Inserting at index 0 and then 1 puts watch and share ahead of the primary and secondary
        // entries. Both the icon and the label switch on `isOnWatchList`.
        opt.add(0, ActionItem(if (selectedItem.isOnWatchList) 2131165282 else 2131165283, stringResource(if (selectedItem.isOnWatchList) 2131689869 else 2131690325), onWatch))
        // Sharing is done by the item's modifier, so its click handler stays empty
        opt.add(1, ActionItem(2131165295, stringResource(2131690186), {}, Modifier.shareOnClick(sharePath = sharePath, onShareClicked = { menuExpanded.value = false }).fillMaxWidth()))
        // Appended after the ownership-dependent entry, so add to cart is always the last entry
        // when present.
        opt.add(ActionItem(2131165483, stringResource(2131690120), onAddToCart))
    }
    // The share icon appears only for valid item ids and shares the same path as the menu entry.
    // The overflow icon only sets `menuExpanded` to true.
    Row(horizontalArrangement = Arrangement.End) {
        if (selectedItem.isValidItemId) {
            Icon(
                Icons.Filled.Share,
                stringResource(2131690186),
                Modifier
                    .size(dimensionResource(2131099879))
                    .shareOnClick(sharePath = sharePath, onShareClicked = {}),
                tint = MaterialTheme.colors.iconTint()
            )
            Spacer(Modifier.width(dimensionResource(2131100139)))
        }
        Icon(
            Icons.Filled.MoreVert,
            stringResource(2131689915),
            Modifier
                .size(dimensionResource(2131099879))
                .clickable { menuExpanded.value = true },
            tint = MaterialTheme.colors.iconTint()
        )
        Spacer(Modifier.width(dimensionResource(2131100140)))
    }
    // Each entry closes the menu before running its action and applies the entry's own modifier
    // when it has one. That modifier is how the share entry works.
    DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
        opt.forEach { action ->
            DropdownMenuItem(
                onClick = {
                    menuExpanded.value = false
                    action.onClick()
                },
                modifier = action.modifier ?: Modifier
            ) {
                Icon(painterResource(action.icon), action.title)
                Text(action.title)
            }
        }
    }
}

/**
 * Lays out one pager page. `frontShown` and `imageVisible` are saved per page composition, so the
 * card side and collapse state survive rotation. Orientations other than portrait and landscape
 * render nothing.
 */
@Composable
public fun productPage(viewState: ProductViewState, detail: ProductDetail, product: InventoryProduct, onEvent: (ProductEvent) -> Unit) {
    val configuration = LocalConfiguration.current
    val frontShown = rememberSaveable { mutableStateOf(true) }
    val imageVisible = rememberSaveable { mutableStateOf(true) }
    when (configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> {
            // Portrait: image on top, details below, everything scrolls together
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // The image area height is screenHeightDp / 2.6. For example, a 780dp-tall screen
                // gives a 300dp image area.
                productImage(
                    product,
                    true,
                    Modifier
                        .height((configuration.screenHeightDp.toFloat() / 2.6).toFloat().dp)
                        .align(Alignment.CenterHorizontally),
                    { onEvent(ProductEvent.OpenImage(product, frontShown.value)) },
                    detail.description,
                    isFrontShown(frontShown),
                    { frontShown.value = !frontShown.value },
                    { imageVisible.value = !imageVisible.value },
                    imageVisible.value
                )
                // This 20dp strip holds an 80x4 handle bar. Tapping anywhere on the strip toggles
                // the image just like the container does.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .clickable { imageVisible.value = !imageVisible.value },
                    contentAlignment = Alignment.Center
                ) {
                    Divider(
                        Modifier
                            .height(4.dp)
                            .clip(MaterialTheme.shapes.a)
                            .width(80.dp)
                            .background(MaterialTheme.colors.cardBackground())
                    )
                }
                // `isScrollable` is left false because the enclosing column already scrolls the
                // image and sections together.
                productSections(
                    Modifier
                        .padding(horizontal = dimensionResource(2131100140))
                        .padding(top = dimensionResource(2131100141)),
                    productState = viewState,
                    shippingDetail = detail,
                    inventoryProduct = product,
                    onNavigateRequest = onEvent
                )
            }
        }
        Configuration.ORIENTATION_LANDSCAPE -> {
            // Landscape: image on the left third, scrollable details beside it
            Row(Modifier.fillMaxSize()) {
                // Landscape asks for a width of one third of `screenWidthDp` (for example 900dp
                // gives 300dp) and passes no toggle, so the default no-op is used. The saved
                // visibility still applies.
                productImage(
                    product,
                    false,
                    Modifier
                        .weight(1f, true)
                        .width((configuration.screenWidthDp.toFloat() / 3).dp),
                    { onEvent(ProductEvent.OpenImage(product, frontShown.value)) },
                    detail.description,
                    isFrontShown(frontShown),
                    { frontShown.value = !frontShown.value },
                    isImageVisible = imageVisible.value
                )
                // The sections scroll on their own here because the row itself does not scroll.
                productSections(
                    Modifier
                        .padding(horizontal = dimensionResource(2131100140))
                        .padding(vertical = dimensionResource(2131100141)),
                    true,
                    viewState,
                    detail,
                    product,
                    onEvent
                )
            }
        }
        else -> {}
    }
}

/**
 * Reads the saved flag, so callers receive a plain `Boolean` rather than the state holder.
 */
public fun isFrontShown(state: MutableState<Boolean>): Boolean = state.value

/**
 * Draws one card side with swipe-to-flip, tap-to-open and the side dots. The back side requests
 * size `ZOOM.size + "-back"` and uses a different content description from the front. The URL
 * comes from a string resource filled with that size and `imageId`.
 */
@Composable
public fun productImage(product: InventoryProduct, isPortrait: Boolean, modifier: Modifier, onImageClick: () -> Unit, description: String, isFront: Boolean, onFlip: () -> Unit, onToggleImage: () -> Unit = {}, isImageVisible: Boolean) {
    val contentDescription = if (isFront) stringResource(2131689811, description) else stringResource(2131689555, description)
    val imageSize = if (!isFront) ImageSizes.ZOOM.size + "-back" else ImageSizes.ZOOM.size
    // In portrait the whole container is clickable and toggles visibility. In landscape it only
    // gets padding and no click.
    val containerModifier = if (isPortrait) {
        Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(2131100140))
            .clickable { onToggleImage() }
    } else {
        Modifier.padding(dimensionResource(2131100141))
    }
    // The column and its background stay composed even when the image is hidden. In portrait that
    // keeps a tappable area (plus the divider) for bringing the image back.
    Column(Modifier.background(MaterialTheme.colors.cardBackground()).then(containerModifier)) {
        if (isImageVisible) {
            Box(modifier, contentAlignment = Alignment.Center) {
                zoomableImage(
                    stringResource(2131689846, imageSize, product.imageId),
                    contentDescription,
                    onClick = { onImageClick() },
                    onSwipe = { onFlip() },
                    isZoomEnabled = true,
                    isStockImage = product.isStockImage,
                    isOwned = product.isOwned
                )
            }
            // Index 1 marks the back side. The dots call the same `onFlip` as a swipe on the
            // image.
            imageSideSelector(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = dimensionResource(2131100141)),
                if (!isFront) 1 else 0,
                onFlip
            )
        }
        if (isPortrait) {
            Divider(color = MaterialTheme.colors.cardBackground(), thickness = 2.dp)
        }
    }
}

/**
 * Shows an uppercased label and, when present, a single-line value. When the value is null, a
 * clickable is still attached even if `isEditable` is false, but `onClick` runs only when
 * `isEditable` is true.
 */
@Composable
public fun ownerDetailItem(modifier: Modifier, label: String, value: String?, onClick: () -> Unit, isEditable: Boolean = false) {
    // Only a missing value can be tapped to fill it in
    val clickModifier = if (value == null) Modifier.clickable { if (isEditable) onClick() } else Modifier
    Column(
        modifier = modifier.then(clickModifier),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100156)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            label.uppercase(Locale.ROOT),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.j.copy(color = MaterialTheme.colors.secondaryText())
        )
        if (value != null) {
            Text(
                value,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.i.copy(color = MaterialTheme.colors.f(), fontWeight = FontWeight.q)
            )
        }
    }
}

/**
 * Shows the set name, listing title and optional lines in a vertical stack. The optional lines are
 * non-blank condition notes, a non-empty serial number, the owner (only for products not owned)
 * and the sale price.
 */
@Composable
public fun productInfo(modifier: Modifier, detail: ProductDetail, product: InventoryProduct) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100156))) {
        // The rookie badge is overlaid at the top end of the box, and the set name's end padding
        // switches to a different dimension resource when a badge is present.
        Box {
            Text(
                detail.setName,
                Modifier.padding(end = dimensionResource(if (detail.rookieDesignation != null) 2131100139 else 2131100140)),
                color = MaterialTheme.colors.f(),
                style = MaterialTheme.typography.d.copy(fontWeight = FontWeight.r)
            )
            val rookieDesignation = detail.rookieDesignation
            if (rookieDesignation != null) {
                rookieBadge(
                    rookieDesignation,
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = dimensionResource(2131100142))
                )
            }
        }
        listingTitle(
            detail.listingNumber,
            detail.description,
            "",
            detail.grade,
            textStyle = MaterialTheme.typography.e.copy(color = MaterialTheme.colors.f(), fontWeight = FontWeight.p)
        )
        val conditionNotes = product.conditionNotes
        // Notes that are null, empty or whitespace-only are all skipped.
        if (conditionNotes != null && !conditionNotes.isBlank()) {
            Text(
                stringResource(2131689715, product.conditionNotes),
                style = MaterialTheme.typography.e.copy(fontWeight = FontWeight.p)
            )
        }
        if (product.serialNumber.length > 0) {
            Text(stringResource(2131690182, product.serialNumber), color = MaterialTheme.colors.secondaryText(), style = MaterialTheme.typography.i)
        }
        if (!product.isOwned && product.owner.length > 0) {
            Text(stringResource(2131690048, product.owner), color = MaterialTheme.colors.secondaryText(), style = MaterialTheme.typography.i)
        }
        if (product.isOnSale) {
            // Owned products show `discountedPrice` and all others show `price`, each alongside
            // the same `percentOff` text.
            priceLabel(product.isOwned, if (product.isOwned) product.discountedPrice else product.price, product.percentOff)
        }
    }
}

/**
 * The title is the nested product description, which becomes an empty string when
 * `product.product` or its description is null. Every action callback defaults to a no-op and is
 * passed straight to `actionMenu`.
 */
@Composable
public fun productTopBar(
    screenState: ProductScreenState,
    modifier: Modifier = Modifier,
    product: InventoryProduct,
    topBarState: TopBarState,
    onBack: () -> Unit = {},
    onWatch: () -> Unit = {},
    onOwnerShopClick: () -> Unit = {},
    onSecondaryActionClick: () -> Unit = {},
    onOwnedItemActionClick: () -> Unit = {},
    onPrimaryActionClick: () -> Unit = {},
    onAddToCart: () -> Unit = {}
) {
    TopAppBar(
        title = {
            Text(product.product?.description.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, null)
            }
        },
        actions = {
            actionMenu(screenState, product, onWatch, onOwnerShopClick, onSecondaryActionClick, onOwnedItemActionClick, onPrimaryActionClick, onAddToCart)
        },
        backgroundColor = MaterialTheme.colors.j()
    )
}

/**
 * Chooses which detail to show. In inventory view with products, an in-range `selectedIndex` wins,
 * and otherwise the passed product or the first product is used. For example, `selectedIndex` 3
 * with three products is out of range and falls back. Outside inventory view, the detail comes
 * from `detailResult`.
 */
@Composable
public fun productDetailScreen(viewState: ProductViewState, product: InventoryProduct?, onEvent: (ProductEvent) -> Unit) {
    val products = viewState.products
    val productDetail = if (viewState.isInventoryView && products.isNotEmpty()) {
        val selectedIndex = viewState.selectedIndex
        if (selectedIndex != null && selectedIndex < products.size) {
            products[selectedIndex].product
        } else {
            (product ?: products.first()).product
        }
    } else {
        viewState.detailResult.productDetail
    }
    // A found detail draws the pager only when `products` is non-empty. With no detail, an ERROR
    // progress shows the error message and any other progress shows the loading indicator.
    if (productDetail != null) {
        if (products.isNotEmpty()) {
            productPager(viewState, product ?: products.first(), productDetail, onEvent)
        }
    } else if (viewState.requestProgress == RequestProgress.ERROR) {
        errorMessage(message = stringResource(2131689861))
    } else {
        loadingIndicator()
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
public fun productPager(viewState: ProductViewState, product: InventoryProduct, detail: ProductDetail, onEvent: (ProductEvent) -> Unit) {
    // Starts the pager on the given product's position. `indexOf` returns -1 when the product is
    // absent, so the range check resets that to page 0.
    var initialPage = viewState.products.indexOf(product)
    val products = viewState.products
    if (initialPage < 0 || initialPage > products.lastIndex) initialPage = 0
    // The page count lambda reads `viewState.products.size` each time it is called rather than
    // capturing the list size once.
    val pagerState = rememberPagerState(initialPage = initialPage) { viewState.products.size }
    val addCreditUrl = stringResource(2131689889, "") + "/AddCredit"
    val context = LocalContext.current
    // `snapshotFlow` emits the current page immediately and then on every change, so
    // `PageSelected` also fires for the initial page. Keying on `products` restarts the collector
    // when the list changes.
    LaunchedEffect(pagerState, products) {
        snapshotFlow { pagerState.currentPage }.collect { page -> onEvent(ProductEvent.PageSelected(page)) }
    }
    val screenState = viewState.screenState
    val selectedIndex = viewState.selectedIndex
    // The sheet and pager are composed only for an in-range `selectedIndex`. The progress overlay
    // below is composed in every case.
    if (selectedIndex != null && selectedIndex < products.size) {
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val showDialog = rememberSaveable { mutableStateOf(false) }
        // Because `snapshotFlow` emits the initial hidden state, `SheetDismissed` is sent once on
        // first composition as well as after each close.
        LaunchedEffect(sheetState) {
            snapshotFlow { sheetState.isVisible }.collect { visible ->
                if (!visible) onEvent(ProductEvent.SheetDismissed)
            }
        }
        // Re-runs whenever `isSheetOpen` changes and calls the suspending `show` or `hide` to
        // match it. A null `actionState` counts as closed.
        LaunchedEffect(screenState.actionState?.isSheetOpen) {
            if (viewState.screenState.actionState?.isSheetOpen == true) sheetState.show() else sheetState.hide()
        }
        // Copies `isDialogOpen` into saved local state, again treating a null `actionState` as
        // closed.
        LaunchedEffect(screenState.actionState?.isDialogOpen) {
            showDialog.value = viewState.screenState.actionState?.isDialogOpen == true
        }
        val coroutineScope = rememberCoroutineScope()
        // The sheet's option, step and confirmation state are saved here and handed to
        // `productActionSheet`, so they survive rotation while the sheet is open.
        val selectedOptionIndex = rememberSaveable { mutableIntStateOf(0) }
        val selectedStepIndex = rememberSaveable { mutableIntStateOf(0) }
        val showConfirmation = rememberSaveable { mutableStateOf(false) }
        ModalBottomSheetLayout(
            sheetContent = {
                productActionSheet(viewState, coroutineScope, sheetState, onEvent, selectedStepIndex, selectedOptionIndex, showConfirmation, addCreditUrl, context)
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            sheetShape = MaterialTheme.shapes.sheetShape(),
            content = {
                HorizontalPager(state = pagerState) { page ->
                    productPage(viewState, detail, products[page], onEvent)
                }
            }
        )
    }
    // The overlay is shown whenever `actionState` is anything other than `NoAction`, and
    // dismissing it sends `DismissAction`.
    actionProgressOverlay(screenState.actionState != NoAction, { onEvent(ProductEvent.DismissAction) })
}

/**
 * Draws a fixed 120dp-wide card: a 120dp-tall image with the same painter for placeholder and
 * fallback, then the set name and a title line. The title is "#" + listingNumber + " - " +
 * description, with " [grade]" appended when `gradeId` is not 0. For example, listing 12, "Card",
 * grade "A" and `gradeId` 3 give "#12 - Card [A]".
 */
@Composable
public fun recommendationCard(result: InventorySearchResult) {
    Column(Modifier.width(120.dp), verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100156))) {
        val imageUrl = stringResource(2131689846, ImageSizes.ZOOM, result.imageId)
        Box(
            Modifier
                .background(MaterialTheme.colors.cardBackground())
                .height(120.dp)
                .fillMaxWidth()
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(imageUrl).build(),
                contentDescription = result.description,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(2131492864),
                fallback = painterResource(2131492864),
                contentScale = ContentScale.b
            )
        }
        Text(
            result.setName,
            style = MaterialTheme.typography.j.copy(color = MaterialTheme.colors.f(), fontWeight = FontWeight.t)
        )
        val title = "#" + result.listingNumber + " - " + result.description
        val fullTitle = if (result.gradeId != 0) title + " [" + result.grade + "]" else title
        Text(fullTitle, style = MaterialTheme.typography.j.copy(color = MaterialTheme.colors.f()))
    }
}

/**
 * Shows a header followed by a horizontal row of recommendation cards. The items come from
 * `InventorySearchResult.mockList()`, not from the view state, so they do not change with the
 * product being shown.
 */
@Composable
public fun recommendedItems() {
    Column(
        Modifier
            .padding(vertical = dimensionResource(2131100140))
            .padding(start = dimensionResource(2131100140)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131100141))
    ) {
        Text(
            stringResource(2131690348),
            color = MaterialTheme.colors.f(),
            style = MaterialTheme.typography.d.copy(fontWeight = FontWeight.r)
        )
        val list = InventorySearchResult.mockList()
        LazyRow(
            Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(end = dimensionResource(2131100140)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131100140))
        ) {
            items(list) { recommendationCard(it) }
        }
    }
}
