/*
 * Models the ways a price edit can fail, pairing title and message string resource ids with two
 * flags that tell the screen which recovery paths to offer. The three price-related cases are
 * classes carrying an optional message, so each failure can hold its own text. The remaining four
 * are singletons whose message is always null. Being sealed, the set is closed, so a when over it
 * can be exhaustive.
 */
package com.galvatia.checkoutmycollectibles.itemdetail.model

import com.galvatia.checkoutmycollectibles.R
import app.checkout.workflow.Marker

sealed interface EditPriceWorkflowError : Marker {
    val errorTitleResource: Int
    val errorMessageResource: Int
    /**
     * Optional extra text; null for every object case, and it may also be null for the class
     * cases.
     */
    val message: String?
    val canEditToFix: Boolean
    /**
     * Together with canEditToFix: PriceTooLow is the only case where both are true, PriceTooHigh
     * and InvalidPriceError allow editing only, and the rest allow neither.
     */
    val canOverride: Boolean

    /**
     * Unknown is a class rather than an object so it can carry its message; it allows no recovery
     * path.
     */
    class Unknown(override val message: String?) : EditPriceWorkflowError {
        override val errorTitleResource: Int = R.string.error_unknown_title
        override val errorMessageResource: Int = R.string.error_unknown_message
        override val canEditToFix: Boolean = false
        override val canOverride: Boolean = false
    }

    class PriceTooHigh(override val message: String?) : EditPriceWorkflowError {
        override val errorTitleResource: Int = R.string.error_price_too_high_title
        override val errorMessageResource: Int = R.string.error_price_too_high_message
        override val canEditToFix: Boolean = true
        override val canOverride: Boolean = false
    }

    class PriceTooLow(override val message: String?) : EditPriceWorkflowError {
        override val errorTitleResource: Int = R.string.error_price_too_low_title
        override val errorMessageResource: Int = R.string.error_price_too_low_message
        override val canEditToFix: Boolean = true
        override val canOverride: Boolean = true
    }

    object NotTheOwner : EditPriceWorkflowError {
        override val errorTitleResource: Int = R.string.error_not_owner_title
        override val errorMessageResource: Int = R.string.error_not_owner_message
        override val message: String? = null
        override val canEditToFix: Boolean = false
        override val canOverride: Boolean = false
    }

    object PendingSale : EditPriceWorkflowError {
        override val errorTitleResource: Int = R.string.error_pending_sale_title
        override val errorMessageResource: Int = R.string.error_pending_sale_message
        override val message: String? = null
        override val canEditToFix: Boolean = false
        override val canOverride: Boolean = false
    }

    object InvalidPriceError : EditPriceWorkflowError {
        override val errorTitleResource: Int = R.string.error_invalid_price_title
        override val errorMessageResource: Int = R.string.error_invalid_price_message
        override val message: String? = null
        override val canEditToFix: Boolean = true
        override val canOverride: Boolean = false
    }

    object ItemIsLocked : EditPriceWorkflowError {
        override val errorTitleResource: Int = R.string.error_item_is_locked_title
        override val errorMessageResource: Int = R.string.error_item_is_locked_description
        override val message: String? = null
        override val canEditToFix: Boolean = false
        override val canOverride: Boolean = false
    }
}
