/*
 * Maps instant-purchase outcomes to numeric codes and the string resources for their messages.
 */
package com.galvatia.checkoutmycollectibles.productdetail.enums

import androidx.annotation.StringRes
import com.galvatia.checkoutmycollectibles.R

enum class InstantPurchaseItemResult(val code: Int, @StringRes val label: Int) {
    /**
     * UnknownError uses -1, outside the 0 to 4 range of the other outcomes.
     */
    UnknownError(-1, R.string.error_purchase_failed),
    Succeeded(0, R.string.success_purchase),
    NotForSale(1, R.string.error_not_for_sale),
    AlreadyOwn(2, R.string.error_already_own),
    PriceChanged(3, R.string.error_price_changed),
    InsufficientFunds(4, R.string.error_insufficient_funds),
}
