package com.galvatia.checkoutmycollectibles.ixmerix.enums

import androidx.annotation.Keep
import com.galvatia.checkoutmycollectibles.R

/**
 * All options that are shown on the **Offer Screen**.
 */
@Keep
enum class OfferScreenEnum(val res: Int) {

    /**
     * Each entry carries only the string resource used as its label.
     */
    DRAFT(
        R.string.filter_draft_offers_md
    ),
    ACTIVE(
        R.string.active_offers_md
    ),
    HISTORY(
        R.string.filter_offer_history_md
    )
}
