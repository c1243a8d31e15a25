/*
 * Stores arguments for one of three composables and forwards them when called with a composer and
 * an int. Each constructor fixes its own selector. The product-detail form picks 0 and calls
 * detailContent, the sort form picks 1 and calls showSortControls, and the icon form picks 2 and
 * calls showIconAction. Object fields swap roles between forms, so names such as $onEvent or
 * $availableSorts describe only some branches. The int argument is discarded;
 * $viewModel$delegate$iv supplies the changed flags and $viewModel$delegate trails them.
 */
package app.productdetail.ui;

import app.auction.ProductDetailState;
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.core.enums.Sort;
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail;
import app.layout.Modifier;
import runtime.Composer;
import runtime.ComposeUtils;
import app.controls.Theme;
import app.icons.IconFactory;
import base.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class SortedRequestAction implements Function2 {
    public final int $arity;
    /**
     * A Modifier under selectors 0 and 2, and the String under selector 1.
     */
    public final Object $this_apply;
    /**
     * A ProductDetailState, the current Sort, or a String, depending on the selector.
     */
    public final Object $availableSorts;
    public final Object $this_apply$iv;
    /**
     * A Function1 for selectors 0 and 1, but a RequestProgress for selector 2.
     */
    public final Object $onEvent;
    public final boolean $coverDown;
    /**
     * A Function0 for selectors 1 and 2, but the InventoryProduct for selector 0.
     */
    public final Object $onSwap;
    public final int $viewModel$delegate$iv;
    public final int $viewModel$delegate;

    /**
     * Sort form: the Sort array is stored in $this_apply$iv and handed to the sort controls
     * unchanged.
     */
    public SortedRequestAction(String $this_apply, Sort $availableSorts, Sort[] sortArr, Function1 function1, boolean $coverDown, Function0 $onSwap, int $viewModel$delegate$iv, int i) {
        this.$arity = 1;
        this.$this_apply = $this_apply;
        this.$availableSorts = $availableSorts;
        this.$this_apply$iv = sortArr;
        this.$onEvent = function1;
        this.$coverDown = $coverDown;
        this.$onSwap = $onSwap;
        this.$viewModel$delegate$iv = $viewModel$delegate$iv;
        this.$viewModel$delegate = i;
    }

    /**
     * Icon form: the request progress goes into $onEvent and a Function2 into $this_apply$iv.
     */
    public SortedRequestAction(String $availableSorts, Modifier $this_apply, Function2 $this_apply$iv, Function0 $onSwap, boolean $coverDown, RequestProgress $onEvent, int $viewModel$delegate$iv, int i) {
        this.$arity = 2;
        this.$availableSorts = $availableSorts;
        this.$this_apply = $this_apply;
        this.$this_apply$iv = $this_apply$iv;
        this.$onSwap = $onSwap;
        this.$coverDown = $coverDown;
        this.$onEvent = $onEvent;
        this.$viewModel$delegate$iv = $viewModel$delegate$iv;
        this.$viewModel$delegate = i;
    }

    public SortedRequestAction(Modifier $this_apply, boolean $coverDown, ProductDetailState $availableSorts, ProductDetail $this_apply$iv, InventoryProduct $onSwap, Function1 function1, int $viewModel$delegate$iv, int i) {
        this.$arity = 0;
        this.$this_apply = $this_apply;
        this.$coverDown = $coverDown;
        this.$availableSorts = $availableSorts;
        this.$this_apply$iv = $this_apply$iv;
        this.$onSwap = $onSwap;
        this.$onEvent = function1;
        this.$viewModel$delegate$iv = $viewModel$delegate$iv;
        this.$viewModel$delegate = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                ProductScreensKt.detailContent((Modifier) this.$this_apply, this.$coverDown, (ProductDetailState) this.$availableSorts, (ProductDetail) this.$this_apply$iv, (InventoryProduct) this.$onSwap, (Function1) this.$onEvent, $composer, ComposeUtils.updateChangedFlags(this.$viewModel$delegate$iv | 1), this.$viewModel$delegate);
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                Theme.showSortControls((String) this.$this_apply, (Sort) this.$availableSorts, (Sort[]) this.$this_apply$iv, (Function1) this.$onEvent, this.$coverDown, (Function0) this.$onSwap, $composer2, ComposeUtils.updateChangedFlags(this.$viewModel$delegate$iv | 1), this.$viewModel$delegate);
                return Unit.INSTANCE;
            // Selector 2, and any value other than 0 or 1, reaches this branch.
            default:
                Composer $composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                IconFactory.showIconAction((String) this.$availableSorts, (Modifier) this.$this_apply, (Function2) this.$this_apply$iv, (Function0) this.$onSwap, this.$coverDown, (RequestProgress) this.$onEvent, $composer3, ComposeUtils.updateChangedFlags(this.$viewModel$delegate$iv | 1), this.$viewModel$delegate);
                return Unit.INSTANCE;
        }
    }
}
