/*
 * Requests strikes for the given item ids and passes each response to OfferDetailCollector.
 */
package app.auction

import com.galvatia.checkoutmycollectibles.productdetail.model.StrikeByIdsRequest

internal suspend fun ProductDetailViewModel.fetchStrikes(itemIds: java.util.ArrayList<Int>) {
    strikesCall.execute(
        StrikeByIdsRequest(itemIds)
    ).collect(OfferDetailCollector(this))
}
