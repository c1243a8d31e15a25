package app.checkout.workflow;

/**
 * getAction may return null for placeholder actions such as NullAction.
 */
public interface AuctionAction extends WorkflowAction {
    boolean isEnabled();

    AuctionActionType getAction();

    boolean isFinal();

    /**
     * What the owner's item sheet (ModalSheetContent) draws for this step: a submission's outcome (SUCCESS, FAILURE), the
     * grading screen for every grading step, a reprocessing provider's services (PROVIDER_CREDIT); else its action.
     */
    default AuctionActionType getType() {
        if (this instanceof SendToAuctionService || this instanceof SendToAuctionEnabled) return AuctionActionType.SUCCESS;
        if (this instanceof ErrorReporter) return AuctionActionType.FAILURE;
        if (this instanceof SendToAuctionExpedited) return AuctionActionType.PROVIDER_CREDIT;
        return getAction() == AuctionActionType.SendToGrading ? AuctionActionType.GRADING : getAction();
    }
}
