/*
 * Turns a no-argument invoke into an event object sent to a stored callback. Variant chooses how
 * arg3 is read, and flag chooses which event is built. Variant 0 treats arg3 as an
 * InventorySearchResult, variant 1 as an InventoryProduct, and any other variant as an X_2 whose
 * value is a String.
 */
package app.ixmerix.ui;

import checkout.PricedItemState;
import app.checkout.workflow.ProductItemState;

import Y.X_2;

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum;
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult;

import app.action.SearchAction;

import offerdetail.OpenOfferDetail;

public final class ClickHandler implements wa.a {

    public final wa.k_2 callback;

    public final boolean flag;

    public final int variant;
    /**
     * Its runtime type must match variant; a mismatched object makes the cast in invoke throw
     * ClassCastException.
     */
    public final Object arg3;

    public ClickHandler(int id, Object arg3, wa.k_2 callback, boolean z) {
        this.variant = id;
        this.flag = z;
        this.callback = callback;
        this.arg3 = arg3;

    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                // With flag set the item id is included; otherwise only the product and grade ids
                // are sent.
                if(this.flag) {
                    callback.invoke(new events.ItemSelected(((InventorySearchResult)this.arg3).getItemId(), ((InventorySearchResult)this.arg3).getProductId(), ((InventorySearchResult)this.arg3).getGradeId()));
                }
                else {
                    callback.invoke(new events.ProductSelected(((InventorySearchResult)this.arg3).getProductId(), ((InventorySearchResult)this.arg3).getGradeId()));
                }
                return ja.s.a;
            case 1:
                if(this.flag) {
                    this.callback.invoke(new SearchAction(new ProductItemState(((InventoryProduct)this.arg3))));
                }
                else {
                    this.callback.invoke(new SearchAction(new PricedItemState(((InventoryProduct)this.arg3), ((InventoryProduct)this.arg3).getPrice())));
                }
                return ja.s.a;
            default:
                // When flag is false nothing is sent and the call just returns ja.s.a.
                if(this.flag) {
                    wa.k_2 onEvent = this.callback;
                    String s = OfferDetailScreenEnum.EDIT_OFFER.getType();
                    // The first OpenOfferDetail argument is null in this branch, and the screen
                    // type comes from EDIT_OFFER.
                    onEvent.invoke(new OpenOfferDetail(null, s, ((String)((X_2)this.arg3).getValue())));
                }
                return ja.s.a;
        }
    }
}
