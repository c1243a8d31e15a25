/*
 * Draws one lazy-list row per call: the list calls the instance with a scope and an index, and
 * caseIndex, fixed at construction, picks which cast and which composable run for items[index].
 * Clicks reach the shared onItemClick through small wrapper objects held with remember, so a
 * wrapper is reused across recompositions until its keys change. The scope argument is never read.
 */
package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.items.HistoryAction
import app.search.ui.InventoryCallback
import app.theme.ColorCopies
import app.ui3.showLabelButton
import callbacks.FunctionAdapter
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import com.galvatia.checkoutmycollectibles.promotions.model.Promotion
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import design.AnchorLookup
import design.ColorLocal
import dimens.DimenResources
import icons.IconFactory
import inventory.CollectibleComposables
import ixmerix.ui.OfferScreens
import promotion.PromotionItem
import strings.StringResources
import widgets.Divider

/**
 * Item content shared by several lazy lists; [caseIndex] selects which kind of row is drawn
 * for `items[index]`: a promotion, an icon/label action, an inventory search result with a
 * line below it, an offer history entry, or an inventory search result with a gap and a line.
 */
class LazyItemContent(
    private val caseIndex: Int,
    private val items: List<Any?>,
    private val onItemClick: (Any?) -> Unit
) : @Composable (Any, Int) -> Unit {

    /**
     * index must lie within items, and the element there must have the type the chosen branch
     * casts to, or composition throws.
     */
    @Composable
    override fun invoke(scope: Any, index: Int) {
        // Any caseIndex other than 0 to 3, negative values included, falls to the else branch.
        when (caseIndex) {
            0 -> {
                val item = items[index] as Promotion
                PromotionItem.Content(item, onItemClick)
            }
            1 -> {
                // first: icon resource id, second: label string resource id
                val action = items[index] as Pair<Int, Int>
                val icon = IconFactory.painterFor(action.first, 0)
                val label = StringResources.text(action.second)
                // Keyed on both onItemClick and the pair, so a new HistoryAction is built only
                // when either changes.
                val onClick = remember(onItemClick, action) {
                    HistoryAction(onItemClick, action, 2)
                }
                showLabelButton(0, label, icon, onClick)
            }
            2 -> {
                val offer = items[index] as InventorySearchResult
                // The card modifier is built in two steps: prefsModifier is derived from Modifier
                // with 1f, then combined with the two dimension sizes below.
                val prefsModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1f)
                val padding = DimenResources.size(2131100140)
                val padding2 = DimenResources.size(2131100156)
                val modifier = androidx.compose.foundation.layout.a.k(prefsModifier, padding, padding2)
                // Keyed only on onItemClick, unlike the other branches, so the offer is not
                // captured here and the adapter survives a change of item at this index.
                val onResultClick = remember(onItemClick) {
                    FunctionAdapter(4, onItemClick)
                }
                CollectibleComposables.InventoryItemCard(modifier, offer, onResultClick)
                // Drawn after the card in the same item slot, so each result is followed by its
                // own separator.
                AnchorLookup.Separator(
                    color = ColorCopies.separatorColor(ColorLocal.LocalColors.current),
                    thickness = 1
                )
            }
            3 -> {
                val offer = items[index] as IxmeRix
                val onClick = remember(onItemClick, offer) {
                    HistoryAction(onItemClick, offer, 5)
                }
                OfferScreens.offerCard(offer, onClick)
            }
            else -> {
                val offer = items[index] as InventorySearchResult
                val onResultClick = remember(onItemClick, offer) {
                    InventoryCallback(onItemClick, 2, offer)
                }
                // Unlike branch 2, the card gets no modifier and uses its default one.
                CollectibleComposables.InventoryItemCard(result = offer, onClick = onResultClick)
                val padding = DimenResources.size(2131100155)
                // The line is sized from the dimension resource and comes before the separator, so
                // the card, line and separator stack in that order.
                Divider.Line(androidx.compose.foundation.layout.c_2.f(Modifier, padding))
                AnchorLookup.Separator(
                    color = ColorCopies.itemSeparatorColor(ColorLocal.LocalColors.current),
                    thickness = 1
                )
            }
        }
    }
}
