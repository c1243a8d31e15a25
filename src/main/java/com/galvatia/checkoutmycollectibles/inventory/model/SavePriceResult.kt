package com.galvatia.checkoutmycollectibles.inventory.model

/**
 * success covers only the call itself; read status for the item's outcome, so a successful call
 * can still report a failing status.
 */
data class SavePriceResult(
    val canShip: Boolean,
    val inShipment: Boolean,
    val itemId: Int,
    val message: String,
    val newAskingPrice: Double, // this is the price the seller means to put the card up for sale at, but it may not be a user-friendly amount (it might have cents on it instead of 99)
    val newListPrice: Double, // this is the publicly-visible marketplace price adjusted for selling fees, and it is a user-friendly amount (generally a whole dollar amount followed by 99 cents)
    val notForSale: Boolean,
    val status: SavePriceStatus, // the status of the item as a result of saving this price
    val success: Boolean // indicates the price save call was successful, not whether the item is now for sale or not
)
{
    /**
     * isSuccess defaults to false, so a new entry counts as a failure unless marked.
     * AskingPriceNotSet and NotForSale count as successes even though the item ends up unlisted.
     */
    enum class SavePriceStatus(val isSuccess: Boolean = false)
    {
        AskingPriceNotSet(true), // the user didn't enter a valid asking price
        ForSale(true), // the item is now for sale on the marketplace
        ItemIsLocked(false), // the item is frozen
        MustBeGraded(false),
        NoSuggestedPrice(false), // no price was suggested so they can't see if the desired price falls within the marketplace range
        NotForSale(true), // the user removed the item from the marketplace
        PendingSale(false), // item is locked awaiting payment from the winning bidder
        PriceBelowTheVault(false),
        PriceExceedsMaxAllowedListPrice(false),
        PriceTooHigh(false),
        PriceTooLow(false),
        ReadyToShip(true), // the item is in a shipment and can be shipped to the buyer
        UnknownError(false), // this should never get thrown, but covers the situation needing to get added to this list
        YouAreNotTheOwner(false), // should never apply since you should be able to modify your own inventory only
    }

    companion object
    {
        // Sample ForSale result: asking price 12.95 becomes list price 13.95, showing the two
        // prices differ.
        fun mock(): SavePriceResult
        {
            return SavePriceResult(
                true,
                false,
                123456,
                "",
                12.95,
                13.95,
                false,
                SavePriceStatus.ForSale,
                true
            )
        }
    }
}
