/*
 * When run, sends a flagged-product event to a callback. The event combines the captured product
 * with a boolean read from the captured state at call time, not at construction. Both branches do
 * the same thing, so the selector has no effect.
 */
package app.productdetail.ui;

import app.action.ProductFlagged;
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;
import runtime.MutableOfferActionsState;
import base.Unit;
import functions.Function0;
import functions.Function1;

public final class ProductResultAction implements Function0 {
    public final int $arity;
    public final Function1 $this_LaunchedEffect;
    public final InventoryProduct $product;
    public final MutableOfferActionsState $result$unboxed;

    public ProductResultAction(Function1 $this_LaunchedEffect, InventoryProduct $product, MutableOfferActionsState $result$unboxed, int i) {
        this.$arity = i;
        this.$this_LaunchedEffect = $this_LaunchedEffect;
        this.$product = $product;
        this.$result$unboxed = $result$unboxed;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                // Because the state is read here, two calls with the state changed in between send
                // different flags.
                this.$this_LaunchedEffect.invoke(new ProductFlagged(this.$product, ProductScreensKt.readBoolean(this.$result$unboxed)));
                return Unit.INSTANCE;
            default:
                this.$this_LaunchedEffect.invoke(new ProductFlagged(this.$product, ProductScreensKt.readBoolean(this.$result$unboxed)));
                return Unit.INSTANCE;
        }
    }
}
