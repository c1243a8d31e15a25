/*
 * Holds the list of auction providers read from JSON by a Moshi-generated adapter, plus a
 * one-provider sample.
 */
package com.galvatia.checkoutmycollectibles.inventory.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionOptionResult(
    val providers: List<AuctionProvider>
){
    companion object {
        fun mock(): AuctionOptionResult{
            return AuctionOptionResult(listOf(AuctionProvider.mock()))
        }
    }
}
