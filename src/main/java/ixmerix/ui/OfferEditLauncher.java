/*
 * Stores a state, an amount and flags, then renders IxmeRixScreens.offerPriceHeader with them each
 * time it is called with a Composer. The second invoke argument is ignored.
 */
package ixmerix.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ixmerix.OfferDetailState;

public final class OfferEditLauncher implements Function2 {
    public final OfferDetailState state;
    public final double amount;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags are handled as in OfferActionsLauncher: the low bit is set before the value
        // goes through Y.d_2.Z.
        int updatedFlags = Y.d_2.Z(flags | 1);
        IxmeRixScreens.offerPriceHeader(state, amount, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public OfferEditLauncher(OfferDetailState offerDetailState, double amount, int flags) {
        state = offerDetailState;
        this.amount = amount;
        this.flags = flags;
    }
}
