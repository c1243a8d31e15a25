package app.watchlist.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import app.navigation.routes.ProductDetailDestination
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem

/**
 * Waits for the sheet state's [ModalBottomSheetState.b] step, then opens the product
 * detail of the watched item when it has both a product id and a grade id.
 *
 * @param sheetState State of the bottom sheet
 * @param watchedItemState Current watched item state
 * @param onAddToCart Callback that receives the product detail destination
 */
internal suspend fun watchedItemAddToCartAction(
    sheetState: ModalBottomSheetState,
    watchedItemState: State<WatchedItem?>,
    onAddToCart: (ProductDetailDestination) -> Unit,
) {
    // The item is read only after this step returns, so a selection made while it was suspended is
    // the one used.
    sheetState.b()

    val watchedItem = watchedItemState.value

    // Items missing a product or grade id do nothing, and the callback is not called.
    if (watchedItem != null && watchedItem.productId != null && watchedItem.gradeId != null) {
        val productDetailDest = ProductDetailDestination(
            watchedItem.productId,
            watchedItem.gradeId,
            null,
        )

        onAddToCart(productDetailDest)
    }
}
