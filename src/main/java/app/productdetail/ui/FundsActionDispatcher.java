/*
 * Wraps captured values into a two-argument callback that, given a composer and an int, calls one
 * of four composables picked by $arity. The int argument is unboxed and discarded. Three
 * constructors fill the same fields. One fixes selector 1, one fixes selector 2 with a funds
 * summary in $modifier, and a general one takes the selector as its last argument. Which int field
 * serves as the changed flags differs by branch, so the field names do not tell their role.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary;
import app.ui3.UiHelpersKt;
import app.model.ActionModel;
import app.controls.ActionButtons;
import runtime.Composer;
import runtime.ComposeUtils;
import app.layout.Modifier;
import base.Unit;
import functions.Function0;
import functions.Function2;

public final class FundsActionDispatcher implements Function2 {
    public final int $arity;
    /**
     * Forwarded as a plain int in every branch; in branch 1 it is the first argument.
     */
    public final int $size$delegate;
    public final int $viewModel$delegate;
    public final Function0 $this_CompositionLocalProvider;
    /**
     * Holds a Modifier, a Function0, a funds summary or an action model, depending on the
     * selector; the branch casts it back.
     */
    public final Object $modifier;
    public final int $viewModel$delegate$iv;

    /**
     * Selector 1: the confirm-dialog branch, where $modifier holds a second Function0.
     */
    public FundsActionDispatcher(int $size$delegate, int $viewModel$delegate, Function0 $this_CompositionLocalProvider, Function0 $modifier, int $viewModel$delegate$iv) {
        this.$arity = 1;
        this.$size$delegate = $size$delegate;
        this.$viewModel$delegate = $viewModel$delegate;
        this.$this_CompositionLocalProvider = $this_CompositionLocalProvider;
        this.$modifier = $modifier;
        this.$viewModel$delegate$iv = $viewModel$delegate$iv;
    }

    public FundsActionDispatcher(FundsSummary $modifier, Function0 function0, int $size$delegate, int $viewModel$delegate, int $viewModel$delegate$iv) {
        this.$arity = 2;
        this.$modifier = $modifier;
        this.$this_CompositionLocalProvider = function0;
        this.$size$delegate = $size$delegate;
        this.$viewModel$delegate = $viewModel$delegate;
        this.$viewModel$delegate$iv = $viewModel$delegate$iv;
    }

    public FundsActionDispatcher(Object $modifier, int $size$delegate, Function0 function0, int $viewModel$delegate, int $viewModel$delegate$iv, int i) {
        this.$arity = i;
        this.$modifier = $modifier;
        this.$size$delegate = $size$delegate;
        this.$this_CompositionLocalProvider = function0;
        this.$viewModel$delegate = $viewModel$delegate;
        this.$viewModel$delegate$iv = $viewModel$delegate$iv;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags come from $viewModel$delegate with the low bit set, and
                // $viewModel$delegate$iv is passed as the trailing int.
                ProductScreensKt.actionRow((Modifier) this.$modifier, this.$size$delegate, this.$this_CompositionLocalProvider, $composer, ComposeUtils.updateChangedFlags(this.$viewModel$delegate | 1), this.$viewModel$delegate$iv);
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Unlike the other branches, the flags here come from $viewModel$delegate$iv.
                // $viewModel$delegate goes through as the second plain int, and nothing follows
                // the flags.
                UiHelpersKt.showConfirmDialog(this.$size$delegate, this.$viewModel$delegate, this.$this_CompositionLocalProvider, (Function0) this.$modifier, $composer2, ComposeUtils.updateChangedFlags(this.$viewModel$delegate$iv | 1));
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                com.braintreepayments.api.d0_2.c((FundsSummary) this.$modifier, this.$this_CompositionLocalProvider, this.$size$delegate, $composer3, ComposeUtils.updateChangedFlags(this.$viewModel$delegate | 1), this.$viewModel$delegate$iv);
                return Unit.INSTANCE;
            // Any selector other than 0, 1 or 2 reaches this branch, so the general constructor
            // given 3 lands here.
            default:
                Composer $composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ActionButtons.showActionButton((ActionModel) this.$modifier, this.$size$delegate, this.$this_CompositionLocalProvider, $composer4, ComposeUtils.updateChangedFlags(this.$viewModel$delegate | 1), this.$viewModel$delegate$iv);
                return Unit.INSTANCE;
        }
    }
}
