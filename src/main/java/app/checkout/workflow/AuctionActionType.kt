package app.checkout.workflow

/**
 * What a step of the owner's item workflow (AuctionAction) does.
 */
enum class AuctionActionType {
    BuyNow,
    MakeOffer,
    EditPrice,
    SendToAuction,
    SendToGrading,
}
