/*
 * Builds a no-argument action that records a chosen payment option and then reports a price
 * override built from that option's total fee. The two constructors store their callbacks in
 * swapped fields. The grading-service form (selector 0) keeps its first Function1 in
 * $surchargeOverride$delegate and its second in $viaSelectedIndex$delegate. The auction-service
 * form (selector 1) stores a MutableState in $viaSelectedIndex$delegate. In both branches the
 * option index is written before the override is sent.
 */
package app.productdetail.ui;

import runtime.MutableState;
import app.action.PriceOverride;
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService;
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService;
import base.Unit;
import functions.Function0;
import functions.Function1;

public final class FeeUpdateAction implements Function0 {
    public final int $arity;
    public final Object $viaSelectedIndex$delegate;
    public final int $paymentType;
    public final Function1 $surchargeOverride$delegate;
    public final Object $option;

    /**
     * Selector 1 form: when invoked, the state receives $paymentType as a boxed Integer.
     */
    public FeeUpdateAction(MutableState $viaSelectedIndex$delegate, int $paymentType, Function1 function1, AuctionService $option) {
        this.$arity = 1;
        this.$viaSelectedIndex$delegate = $viaSelectedIndex$delegate;
        this.$paymentType = $paymentType;
        this.$surchargeOverride$delegate = function1;
        this.$option = $option;
    }

    public FeeUpdateAction(Function1 $surchargeOverride$delegate, int $paymentType, Function1 function1, GradingService $option) {
        this.$arity = 0;
        this.$surchargeOverride$delegate = $surchargeOverride$delegate;
        this.$paymentType = $paymentType;
        this.$viaSelectedIndex$delegate = function1;
        this.$option = $option;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                // Here the first callback receives the index, and the second callback receives the
                // override afterwards.
                this.$surchargeOverride$delegate.invoke(Integer.valueOf(this.$paymentType));
                Function1 function1 = (Function1) this.$viaSelectedIndex$delegate;
                Double valueOf = Double.valueOf(((GradingService) this.$option).getTotalFee());
                function1.invoke(new PriceOverride(valueOf, 2));
                return Unit.INSTANCE;
            default:
                ((MutableState) this.$viaSelectedIndex$delegate).setValue(Integer.valueOf(this.$paymentType));
                AuctionService auctionService = (AuctionService) this.$option;
                Double totalFee = auctionService.getTotalFee();
                // A null total fee becomes 0.0, so an auction service without a fee still produces
                // an override, for example PriceOverride(0.0, service).
                this.$surchargeOverride$delegate.invoke(new PriceOverride(Double.valueOf(totalFee != null ? totalFee.doubleValue() : 0.0d), auctionService));
                return Unit.INSTANCE;
        }
    }
}
