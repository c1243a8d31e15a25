/*
 * Sort orders for sales history; the request sends each constant's name via toString, so renaming
 * one changes the query value.
 */
package com.galvatia.checkoutmycollectibles.history.salehistory.models

enum class Sort {
    HighestSuggestedPrice,
    LowestSuggestedPrice,
    HighestAskingPrice,
    LowestAskingPrice,
    HighestAcquisitionPrice,
    LowestAcquisitionPrice,
    LatestAcquisitionDate,
    EarliestAcquisitionDate,
    HighestSalesPrice,
    LowestSalesPrice,
    LatestSaleDate,
    EarliestSaleDate,
    NewOwner,
    NewOwnerReverse,
    PreviousOwner,
    PreviousOwnerReverse
}
