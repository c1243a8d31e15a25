/*
 * Deferred query over a ProductDetailState. The variant fixed at construction decides whether
 * invoke returns the item count or a value built from the workflow's current action.
 */
package app.productdetail.ui;

import app.auction.ProductDetailState;
import app.checkout.workflow.AuctionAction;

import kotlin.jvm.functions.Function0;

public final class CollectionSizeOrStateAction implements Function0 {
    public final ProductDetailState state;
    public final int variant;

    public CollectionSizeOrStateAction(ProductDetailState productDetailState, int variant) {
        this.variant = variant;
        this.state = productDetailState;
    }

    @Override  // Function0
    public final Object invoke() {
        ProductDetailState detailState = this.state;
        int selected = this.variant;
        // Any nonzero variant takes this branch. A null current action counts as not final, so
        // Y.d_2.N receives false together with Y.S_2.q.
        if(selected != 0) {
            AuctionAction action = detailState.getWorkflowState().getCurrentState();
            return Y.d_2.N(action != null && action.isFinal(), Y.S_2.q);
        }
        // Variant 0 returns the list size boxed as an Integer, for example 3 for three items.
        return detailState.getItems().size();
    }
}
