/*
 * Turns one InventorySearchResult into a card. The product's image id, description, set name,
 * listing and serial numbers and grade are passed through unchanged, together with a click action
 * cached per product, selection flag and onClick.
 */
package app.ixmerix.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult

/** Renders one search result card and remembers its click action. */
class SearchResultRow(
    private val onClick: (Int) -> Unit,
    private val selected: Boolean,
) : Function4<InventorySearchResult, Modifier, Composer?, Int, Unit> {
    override fun invoke(
        product: InventorySearchResult,
        modifier: Modifier,
        composer: Composer?,
        changed: Int,
    ) {
        val imageId = product.imageId
        val description = product.description
        val setName = product.setName
        val listingNumber = product.listingNumber
        val serialNumber = product.serialNumber
        val grade = product.grade
        // The composer is force-unwrapped here, so a null composer throws NullPointerException
        // before anything is drawn.
        composer!!.startReplaceGroup(1931136124)
        // SearchResultCallback with tag 0 is rebuilt when selected, onClick or the product
        // instance changes.
        val invalid = composer.changed(selected) or composer.changed(onClick) or composer.changedInstance(product)
        var onCardClick = composer.rememberedValue()
        if (invalid || onCardClick === Composer.Empty) {
            onCardClick = SearchResultCallback(0, product, onClick, selected)
            composer.updateRememberedValue(onCardClick)
        }
        composer.endReplaceGroup()
        // The caller's modifier flags, bits 0x70 of changed, are shifted left by 18 into
        // 0x1c00000, the slot of the eighth argument where modifier sits. For example, 0x20
        // becomes 0x800000. All other bits are dropped, so the product fields are passed with no
        // change information.
        android.support.v4.media.session.b.a(
            imageId,
            description,
            setName,
            listingNumber,
            serialNumber,
            grade,
            onCardClick as Function0<Unit>,
            modifier,
            composer,
            changed shl 18 and 0x1c00000,
        )
    }
}
