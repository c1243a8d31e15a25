/*
 * Supplies a workflow error; AuctionAction.getType maps implementing actions to FAILURE.
 */
package app.checkout.workflow;

import com.galvatia.checkoutmycollectibles.itemdetail.model.AuctionWorkflowError;

public interface ErrorReporter {
    AuctionWorkflowError getError();
}
