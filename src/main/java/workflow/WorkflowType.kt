package workflow

/**
 * What the user asked of an item's actions (app/productdetail/ui/InventoryProductComposables.kt), carried in
 * WorkflowState.workflow to the view model: an offer on another's item, the owner's auction, remove from sale
 * (the listing status while editing) and grading (the listing status otherwise).
 */
enum class WorkflowType {
    WantsSubmitOffer,
    WantsAuctionItem,
    WantsSubmitSale,
    WantsMoreSetup,
}
