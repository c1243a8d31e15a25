package app.checkout.workflow;

/**
 * getAction may return null for placeholder actions such as NullAction.
 */
public interface AuctionAction extends WorkflowAction {
    boolean isEnabled();

    AuctionActionType getAction();

    boolean isFinal();
}
