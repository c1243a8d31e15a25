/*
 * Packages product-detail state into a composer callback that draws either an adaptive layout
 * (selector 0) or pager content (selector 1) from the same four values. The two constructors
 * differ only in the order of the product-detail and inventory-product parameters, and that order
 * is how a caller picks the branch.
 */
package app.productdetail.ui;

import app.auction.ProductDetailState;
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail;
import runtime.Composer;
import runtime.ComposeUtils;
import base.Unit;
import functions.Function1;
import functions.Function2;

public final class ProductDetailAction implements Function2 {
    public final int $arity;
    public final ProductDetailState $state;
    public final InventoryProduct $this_CompositionLocalProvider;
    public final ProductDetail $productState;
    public final Function1 $onFlagged;
    /**
     * Raw changed flags; invoke sets the low bit and runs them through updateChangedFlags.
     */
    public final int $viewModel;

    /**
     * Passing the inventory product before the product detail selects the pager branch.
     */
    public ProductDetailAction(ProductDetailState $state, InventoryProduct $this_CompositionLocalProvider, ProductDetail $productState, Function1 function1, int $viewModel) {
        this.$arity = 1;
        this.$state = $state;
        this.$this_CompositionLocalProvider = $this_CompositionLocalProvider;
        this.$productState = $productState;
        this.$onFlagged = function1;
        this.$viewModel = $viewModel;
    }

    /**
     * Passing the product detail before the inventory product selects the adaptive-layout branch.
     */
    public ProductDetailAction(ProductDetailState $state, ProductDetail $productState, InventoryProduct $this_CompositionLocalProvider, Function1 function1, int $viewModel) {
        this.$arity = 0;
        this.$state = $state;
        this.$productState = $productState;
        this.$this_CompositionLocalProvider = $this_CompositionLocalProvider;
        this.$onFlagged = function1;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                // These targets take the flags and composer first, then the inventory product,
                // product detail, state and flag callback. This order differs from the other
                // dispatchers in this package.
                ProductScreensKt.adaptiveLayout(ComposeUtils.updateChangedFlags(this.$viewModel | 1), $composer, this.$this_CompositionLocalProvider, this.$productState, this.$state, this.$onFlagged);
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ProductScreensKt.pagerContent(ComposeUtils.updateChangedFlags(this.$viewModel | 1), $composer2, this.$this_CompositionLocalProvider, this.$productState, this.$state, this.$onFlagged);
                return Unit.INSTANCE;
        }
    }
}
