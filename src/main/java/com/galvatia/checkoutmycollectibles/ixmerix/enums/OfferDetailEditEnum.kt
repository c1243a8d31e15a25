/*
 * Two icon states for offer editing: an add icon or a cross icon.
 */
package com.galvatia.checkoutmycollectibles.ixmerix.enums

import androidx.annotation.Keep

@Keep
enum class OfferDetailEditEnum {

    SHOW_ADD_ICON,
    SHOW_CROSS_ICON
}
