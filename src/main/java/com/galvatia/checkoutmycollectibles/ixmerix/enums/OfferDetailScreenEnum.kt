package com.galvatia.checkoutmycollectibles.ixmerix.enums

import androidx.annotation.Keep

/**
 * Various screens that are shown in the **Offer Detail Screen**.
 */
@Keep
enum class OfferDetailScreenEnum(val type: Int) {
    /**
     * Each type matches the entry's ordinal; reordering entries would break that.
     */
    OFFER_DETAIL(0),
    CONVERSATION(1),
    EDIT_OFFER(2),
    ADD_TO_OFFER(3)
}
