/*
 * Function2 that re-invokes one of three composable functions with a Composer and the stored cart,
 * callbacks and flags, chosen by kind: 0 calls d0_2.f, 1 calls
 * CollectibleComposables.CollectFlowState and any other value calls ixmeRixScreen. Each branch
 * passes the same arguments in the same order: updated flags, flags16, cart, composer, callback,
 * onEvent. The second invoke argument is ignored.
 */
package app.ui.actions;

import app.flow.MultiOfferCart;

import runtime.Composer;
import runtime.ComposeUtils;

import com.braintreepayments.api.d0_2;

import lang.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import collectibles.CollectibleComposables;

import ixmerix.ui.IxmeRixComposablesKt;

public final class DelegatingAction implements Function2 {
    public final int kind;
    public final Object request;
    public final Function0 callback;
    public final Function1 onEvent;
    public final int flags;
    public final int flags16;

    /**
     * Fixes kind to 2, so this instance always lands in the ixmeRixScreen branch.
     */
    public DelegatingAction(MultiOfferCart request, Function0 callback, Function1 onEvent, int flags, int flags16) {
        this.kind = 2;
        this.request = request;
        this.callback = callback;
        this.onEvent = onEvent;
        this.flags = flags;
        this.flags16 = flags16;
    }

    /**
     * Takes onEvent before callback, the reverse of the other constructor's parameter order; kind
     * is chosen by the caller.
     */
    public DelegatingAction(MultiOfferCart request, Function1 onEvent, Function0 callback, int flags, int flags16, int kind) {
        this.kind = kind;
        this.request = request;
        this.onEvent = onEvent;
        this.callback = callback;
        this.flags = flags;
        this.flags16 = flags16;
    }

    public final Object invoke(Object obj, Object alpha) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                MultiOfferCart cart = (MultiOfferCart) this.request;
                Function0 function0 = this.callback;
                Function1 function1 = this.onEvent;
                // Bit 0 is set on the stored flags before updateChangedFlags, e.g. flags 4 becomes
                // 5; flags16 is passed unchanged.
                d0_2.f(ComposeUtils.updateChangedFlags(this.flags | 1), this.flags16, cart, composer, function0, function1);
                return Unit.INSTANCE;
            }
            case 1: {
                MultiOfferCart cart = (MultiOfferCart) this.request;
                Function0 function0 = this.callback;
                Function1 function1 = this.onEvent;
                CollectibleComposables.CollectFlowState(ComposeUtils.updateChangedFlags(this.flags | 1), this.flags16, cart, composer, function0, function1);
                return Unit.INSTANCE;
            }
            default: {
                MultiOfferCart cart = (MultiOfferCart) this.request;
                Function0 function0 = this.callback;
                Function1 function1 = this.onEvent;
                IxmeRixComposablesKt.ixmeRixScreen(ComposeUtils.updateChangedFlags(this.flags | 1), this.flags16, cart, composer, function0, function1);
                return Unit.INSTANCE;
            }
        }
    }
}
