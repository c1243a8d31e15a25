/*
 * When run, toggles either one service or a whole grading provider, gated on a boolean state. If
 * the state is true and $true is set, the service at $index in the provider's service list is
 * toggled. If the state is true and $true is not set, the provider itself is toggled. If the state
 * is false, nothing happens.
 */
package app.productdetail.ui;

import runtime.MutableOfferActionsState;
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider;
import base.Unit;
import functions.Function0;
import functions.Function1;

public final class ProviderServiceAction implements Function0 {
    public final boolean $true;
    public final Function1 $toggleService;
    public final GradingProvider $provider;
    public final int $index;
    public final Function1 $toggleProvider;
    public final MutableOfferActionsState $old$unboxed;

    public ProviderServiceAction(boolean $true, Function1 function1, GradingProvider $provider, int $index, Function1 function12, MutableOfferActionsState $old$unboxed) {
        this.$true = $true;
        this.$toggleService = function1;
        this.$provider = $provider;
        this.$index = $index;
        this.$toggleProvider = function12;
        this.$old$unboxed = $old$unboxed;
    }

    @Override
    public final Object invoke() {
        if (((Boolean) this.$old$unboxed.getValue()).booleanValue() && this.$true) {
            // $index must lie within the provider's service list.
            this.$toggleService.invoke(this.$provider.getServices().get(this.$index));
        } else if (((Boolean) this.$old$unboxed.getValue()).booleanValue()) {
            this.$toggleProvider.invoke(this.$provider);
        }
        return Unit.INSTANCE;
    }
}
