/*
 * Carries an offer amount as text and item ids, defaulting empty.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

data class OfferRequest(
        val offerAmount: String,
        val items: List<Int> = listOf()
) {
}
