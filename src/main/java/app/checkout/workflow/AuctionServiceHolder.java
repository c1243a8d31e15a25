/*
 * Lets callers read the auction service an action carries.
 */
package app.checkout.workflow;

import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService;

public interface AuctionServiceHolder {
    AuctionService getService();
}
