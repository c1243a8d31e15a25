/*
 * Wraps the list of per-item strike counts in offer details.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

data class OfferDetailResult(
        val offerItems: List<OfferDetailItem>
)
