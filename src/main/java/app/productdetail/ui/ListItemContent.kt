/*
 * Renders one row of several different lazy lists, picking the layout by kind; items, state and
 * callback hold different types in each kind. Kind 0 draws an auction service as a
 * SelectableFilterRow. Kind 1 draws a grade row with a formatted minimum price. Kind 2 shows a
 * navigation back-stack entry through a SaveableStateHolder. Kind 3 draws a conversation action on
 * the start or end side. Kind 4 draws an offer card, and any other kind an inventory product card.
 * Each branch casts the untyped fields only when it runs, so a wrong kind fails with a
 * ClassCastException there. The index-based branches share the same change tracking, skip check
 * and outer replace group.
 */
package app.productdetail.ui

import S.e0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import ixmerix.ui.IxmeRixScreens
import app.actions.conversationActionEnd
import app.actions.conversationActionStart
import app.auction.ProductDetailState
import app.components.SelectableFilterRow
import app.compose.style.GradeRow
import app.compose.style.GradeSelectAction
import app.format.formatCurrency
import app.format.fractionDigits
import app.inventory.InventoryProductCard
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferConversationAction
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItem
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail

/**
 * The fields have no fixed meaning. In kind 1, for example, state is the selected grade id and
 * callback receives the chosen grade, while in kind 2 items is the SaveableStateHolder.
 */
class ListItemContent(
    private val items: Any?,
    private val state: Any?,
    private val callback: Any?,
    private val kind: Int,
) : (Any?, Any?, Composer, Int) -> Unit {

    /**
     * This constructor reorders its arguments into the state and callback fields and fixes kind to
     * 5, which reaches the product-card branch.
     */
    constructor(items: List<*>, callback: Function1<*, *>, state: MutableState<*>) : this(items, state, callback, 5)

    override fun invoke(scope: Any?, item: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val index = (item as Number).toInt()
                var dirty = changed
                // Bits 0x6 carry the scope and bits 0x30 carry the index. Each is asked of the
                // composer only when the caller passed zero for it.
                if ((changed and 0x6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
                }
                // The row is skipped only when the scope is unchanged (0x2), the index is
                // unchanged (0x10), bit 0x80 is set and bit 0x1 is clear. For example, dirty 0x92
                // skips, while 0x94 (new scope) draws again.
                if ((dirty and 0x93) == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Here items must be an ArrayList specifically; any other List implementation
                // fails the cast.
                val service = (items as ArrayList<*>)[index] as AuctionService
                composer.startReplaceGroup(-1615027169)
                val title = service.offeringName
                val subtitle = service.totalFee
                val details = service.details
                // state holds the selected index. Reading its value during composition makes this
                // row recompose when the selection moves.
                val gradingService = state as MutableState<Int>
                val selected = gradingService.value == index
                composer.startReplaceGroup(-1437561791)
                val onClick = callback as (Int) -> Unit
                // The MutableState object itself, not its current value, is handed to
                // ServiceClickAction and used in the cache key, so a change of selection alone
                // does not rebuild the callback.
                val onSelect = composer.cache(
                    composer.changed(gradingService) or
                        (((dirty and 0x70) xor 0x30) > 0x20 && composer.changed(index) || (dirty and 0x30) == 0x20) or
                        composer.changed(onClick) or
                        composer.changedInstance(service),
                ) {
                    ServiceClickAction(gradingService, index, onClick, service)
                }
                composer.endReplaceGroup()
                SelectableFilterRow(
                    title = title,
                    titleSecondary = details,
                    subtitle = subtitle,
                    onClick = onSelect,
                    isSelected = selected,
                    composer = composer,
                    changed = 0,
                    mask = 0,
                )
                composer.endReplaceGroup()
            }

            1 -> {
                val index = (item as Number).toInt()
                var dirty = changed
                if ((changed and 0x6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
                }
                if ((dirty and 0x93) == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val grade = (items as List<*>)[index] as ListingDetail.ProductGrade
                composer.startReplaceGroup(1881207724)
                // A grade with no name shows as empty text.
                val grdName = grade.grade ?: ""
                val availability = grade.quantityForSale.toString()
                // minPrice goes through formatCurrency for USD with fractionDigits(2, 2), and "$"
                // is prefixed to the result.
                val minPriceText = "$" + formatCurrency(
                    "USD",
                    fractionDigits(2, 2),
                    grade.minPrice,
                )
                // A null selected id highlights no row, even a grade whose id is unset.
                val selectedGradeId = state as Int?
                val selected = selectedGradeId != null && selectedGradeId == grade.gradeId
                composer.startReplaceGroup(-1047685503)
                val onGradeSelected = callback as (Int) -> Unit
                // The index is not part of this key; the callback depends only on the selected id,
                // the grade and the handler.
                val onSelect = composer.cache(
                    composer.changed(selectedGradeId) or
                        composer.changed(grade) or
                        composer.changed(onGradeSelected),
                ) {
                    GradeSelectAction(selectedGradeId, grade, onGradeSelected)
                }
                composer.endReplaceGroup()
                GradeRow(
                    isHeader = false,
                    gradeName = grdName,
                    availability = availability,
                    minPrice = minPriceText,
                    isSelected = selected,
                    onSelect = onSelect,
                    composer = composer,
                    changed = 0,
                    mask = 0x1,
                )
                composer.endReplaceGroup()
            }

            2 -> {
                // This branch has no skip check, so the entry lookup runs every time it is
                // invoked. If the target is null, nothing is drawn whether or not the flag is set.
                val targetEntry = item as NavBackStackEntry?
                // Without the flag set, the last visible entry equal to the target is shown.
                val entry = if (!(state as MutableState<Boolean>).value) {
                    (callback as State<List<NavBackStackEntry>>).value.lastOrNull { targetEntry == it }
                } else {
                    targetEntry
                }
                // When the target is no longer in the visible list, the slot is left empty.
                if (entry != null) {
                    val content = g0.b.c(-1263531443, C.K_2(entry, 16, scope), composer)
                    // In this kind, items must be the SaveableStateHolder that keeps state per
                    // entry.
                    ya.a.c(entry, items as SaveableStateHolder, content, composer, 384)
                }
            }

            3 -> {
                val index = (item as Number).toInt()
                var dirty = changed
                if ((changed and 0x6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
                }
                if ((dirty and 0x93) == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val action = (items as List<*>)[index] as OfferConversationAction
                composer.startReplaceGroup(-1511882981)
                val isOtherUser = action.isOtherUser
                val fn = callback as (Int) -> Unit
                val actions = state as List<*>
                // This compares against the last index of the state list, not of items. Only that
                // position counts as current, and every earlier action is given true. With an
                // empty state list, lastIndex is -1 and no row is current.
                val isCurrentItem = index == actions.lastIndex
                // Actions from the other user go to conversationActionStart and the user's own go
                // to conversationActionEnd. Each call has its own replace group, so switching
                // sides replaces the slot's contents instead of reusing them.
                if (isOtherUser) {
                    composer.startReplaceGroup(-1511871171)
                    conversationActionStart(action, !isCurrentItem, fn, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1511573540)
                    conversationActionEnd(action, !isCurrentItem, fn, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }

            4 -> {
                val index = (item as Number).toInt()
                var dirty = changed
                if ((changed and 0x6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
                }
                if ((dirty and 0x93) == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // state is one offer status shared by every card and may be null. The leading
                // argument is fixed to false for all of them.
                val offerItem = (items as List<*>)[index] as OfferItem
                composer.startReplaceGroup(-2026997672)
                val onClick = callback as (Int) -> Unit
                IxmeRixScreens.offerItemCard(
                    false,
                    state as IxmeRix.OfferStatus?,
                    offerItem,
                    onClick,
                    composer,
                    6,
                )
                composer.endReplaceGroup()
            }

            else -> {
                val index = (item as Number).toInt()
                var dirty = changed
                if ((changed and 0x6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
                }
                if ((dirty and 0x93) == 0x92 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val product = (items as List<*>)[index] as InventoryProduct
                composer.startReplaceGroup(-1150006509)
                // state holds a ProductDetailState. Reading its value here recomposes the card
                // when that state is replaced, and the cart check is made by the product's itemId.
                val isItemInCart = ((state as MutableState<*>).value as ProductDetailState).isItemInCart(
                    product.itemId,
                )
                InventoryProductCard(
                    product,
                    callback as (Int) -> Unit,
                    isItemInCart,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }
        }
    }
}
