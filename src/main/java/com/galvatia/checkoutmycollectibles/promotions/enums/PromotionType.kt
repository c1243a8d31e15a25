/*
 * Maps each promotion kind to a chip label resource and the key string the API uses, with a
 * reverse lookup from key to entry.
 */
package com.galvatia.checkoutmycollectibles.promotions.enums

import androidx.annotation.StringRes
import com.galvatia.checkoutmycollectibles.R

enum class PromotionType(
    @StringRes val labelResource: Int,
    val apiKey: String
) {
    Sale(
        labelResource = R.string.promotions_chip_label_sale,
        apiKey = "Sale"
    ),
    EBay(
        labelResource = R.string.promotions_chip_label_ebay,
        apiKey = "eBay_Auction"
    ),
    PortSale(
        labelResource = R.string.promotions_chip_label_port_sale,
        apiKey = "Port_Sale"
    ),
    All(
        labelResource = R.string.promotions_chip_label_all,
        apiKey = ""
    );

    companion object {
        /**
         * Scans entries in declaration order and returns the first exact, case-sensitive match; a
         * key that matches no entry throws NoSuchElementException.
         */
        fun fromApiKey(apiKey: String): PromotionType {
            return values().first { it.apiKey == apiKey }
        }
    }
}
