/*
 * Deferred call to one composable function, chosen by variant, with its arguments captured in
 * fields. invoke casts the composer, runs the target with an updated changed-flags value and
 * returns Unit. The flags argument it receives is only unboxed, never used. The dedicated
 * constructors fix variant at 4, 6 or 7, while the general one takes whatever variant it is given.
 */
package app.savedsearch.ui;

import actions.ActionState;

import app.checkout.ui.ComposeSupport;

import app.flow.MultiOfferCart;

import app.offers.ui.AppUtils;

import app.productdetail.ui2.ProductDetailScreenKt;

import base.Unit;

import checkout.ui.ComposeUiHelpers;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit;
import com.launchdarkly.sdk.android.D_2;

import filters.FilterState;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.ArrayList;
import java.util.List;

import ixmerix.ui.OfferScreens;

import results.ResultKt;

import runtime.ComposeUtils;
import runtime.Composer;

import ui.Modifier;

public final class ComposableCallWrapper implements Function2 {
    /**
     * Values 0 to 7 select a call in invoke; any other value selects StyledText.
     */
    public final int variant;
    /**
     * Fed to updateChangedFlags in most variants; in variants 4, 6 and 7 it is instead an ordinary
     * argument to the callee, and changedExtra carries the flags.
     */
    public final int changed;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Passed through as the callee's last argument, except in variants 4, 6 and 7, where it is the
     * value given to updateChangedFlags.
     */
    public final int changedExtra;

    /**
     * invoke passes the arguments to the callee in this same order: firstArg, thirdArg, then
     * secondArg.
     */
    public ComposableCallWrapper(Object firstArg, Object thirdArg, Object secondArg, int changed, int changedExtra, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    /**
     * For RadioButtonGroup: changed is its third argument and changedExtra supplies its flags.
     */
    public ComposableCallWrapper(Modifier firstArg, ArrayList secondArg, int changed, Function1 thirdArg, int changedExtra) {
        this.variant = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
        this.thirdArg = thirdArg;
        this.changedExtra = changedExtra;
    }

    /**
     * For offerList: changed goes first, ahead of the list, and changedExtra supplies the flags.
     */
    public ComposableCallWrapper(int changed, List firstArg, RequestProgress secondArg, Function1 thirdArg, int changedExtra) {
        this.variant = 6;
        this.changed = changed;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedExtra = changedExtra;
    }

    /**
     * For OfferListDialog: thirdArg is passed before secondArg, matching this parameter order.
     */
    public ComposableCallWrapper(int changed, List firstArg, Function0 thirdArg, Function0 secondArg, int changedExtra) {
        this.variant = 7;
        this.changed = changed;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object compositionObj, Object flags) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) compositionObj;
                ((Integer) flags).getClass();
                // The low bit is forced on before updating; for example, changed 6 becomes 7.
                int newChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
                D_2.j((MultiOfferCart) this.firstArg, (Function1) this.thirdArg, (Function1) this.secondArg, composer, newChanged, this.changedExtra);
                // Every case returns Unit.INSTANCE, so callers get no result from the wrapped
                // call.
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) compositionObj;
                ((Integer) flags).getClass();
                newChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
                ComposeSupport.ActionStateContent((ActionState) this.firstArg, (Function0) this.thirdArg, (Function0) this.secondArg, composer, newChanged, this.changedExtra);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) compositionObj;
                ((Integer) flags).getClass();
                newChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
                AppUtils.AvailableCreditCard((Modifier) this.firstArg, (AvailableCredit) this.thirdArg, (Function0) this.secondArg, composer, newChanged, this.changedExtra);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) compositionObj;
                ((Integer) flags).getClass();
                newChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
                ResultKt.ResultSection((String) this.firstArg, (Function2) this.thirdArg, (Function2) this.secondArg, composer, newChanged, this.changedExtra);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) compositionObj;
                ((Integer) flags).getClass();
                // Here changedExtra, not changed, supplies the flags; with changedExtra 0 the
                // value updated is 1.
                newChanged = ComposeUtils.updateChangedFlags(this.changedExtra | 1);
                ComposeSupport.RadioButtonGroup((Modifier) this.firstArg, (ArrayList) this.secondArg, this.changed, (Function1) this.thirdArg, composer, newChanged);
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) compositionObj;
                ((Integer) flags).getClass();
                newChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
                android.support.v4.media.session.b.j((Modifier) this.firstArg, (String) this.thirdArg, (Function0) this.secondArg, composer, newChanged, this.changedExtra);
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) compositionObj;
                ((Integer) flags).intValue();
                newChanged = ComposeUtils.updateChangedFlags(this.changedExtra | 1);
                OfferScreens.offerList(this.changed, (List) this.firstArg, (RequestProgress) this.secondArg, (Function1) this.thirdArg, composer, newChanged);
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) compositionObj;
                ((Integer) flags).intValue();
                newChanged = ComposeUtils.updateChangedFlags(this.changedExtra | 1);
                ComposeUiHelpers.OfferListDialog(this.changed, (List) this.firstArg, (Function0) this.thirdArg, (Function0) this.secondArg, composer, newChanged);
                return Unit.INSTANCE;
            default:
                composer = (Composer) compositionObj;
                ((Integer) flags).getClass();
                newChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
                // The casts assume firstArg is a String, thirdArg a Modifier and secondArg a
                // FilterState; any mismatch throws ClassCastException.
                ProductDetailScreenKt.StyledText((String) this.firstArg, (Modifier) this.thirdArg, (FilterState) this.secondArg, composer, newChanged, this.changedExtra);
                return Unit.INSTANCE;
        }
    }
}
