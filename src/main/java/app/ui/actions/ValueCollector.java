/*
 * Flow collector that updates one state per emission: kind 0 flips a boolean on each ToggleEvent
 * and ignores other events, any other kind sets the state to null whatever DrawerState arrives.
 */
package app.ui.actions;

import app.flow.FlowCollector;

import app.listing.ListingEvent;
import app.listing.ToggleEvent;

import continuation.Continuation;

import material.DrawerState;

import runtime.MutableOfferActionsState;

import lang.Unit;

public final class ValueCollector implements FlowCollector {
    public final int kind;
    public final MutableOfferActionsState state;

    public ValueCollector(MutableOfferActionsState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Returns Unit without suspending.
     */
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                if ((ListingEvent) obj instanceof ToggleEvent) {
                    MutableOfferActionsState state = this.state;
                    // Example: true becomes false; the state must already hold a non-null Boolean
                    // or unboxing throws.
                    state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                }
                return Unit.INSTANCE;
            default: {
                DrawerState drawerState = (DrawerState) obj;
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
