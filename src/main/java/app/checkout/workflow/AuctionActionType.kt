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
    // What the owner's item sheet (ModalSheetContent) draws for a step (AuctionAction.type): its outcome, the grading
    // screen, or a reprocessing provider's services.
    SUCCESS,
    FAILURE,
    GRADING,
    PROVIDER_CREDIT,
}
