/*
 * Holds the arguments for IxmeRixScreens.offerActionSheet and replays them each time it is invoked
 * with a Composer. It forwards the stored actions, amount, progress, both callbacks and requestId.
 * The second invoke argument is not used.
 */
package ixmerix.ui;

import androidx.compose.runtime.Composer;
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfferActionsLauncher implements Function2 {
    public final OfferActions actions;
    public final RequestProgress progress;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final int flags;
    public final int requestId;
    public final double amount;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit set before going through Y.d_2.Z; that result, not
        // flags itself, is what the sheet receives.
        int updatedFlags = Y.d_2.Z(flags | 1);
        Function0 function0 = onFailure;
        int request = requestId;
        // The argument order differs from the constructor's: amount comes second here, and
        // requestId comes last, after the updated flags.
        IxmeRixScreens.offerActionSheet(actions, amount, progress, onSuccess, function0, (Composer) composer, updatedFlags, request);
        return Unit.INSTANCE;
    }

    public OfferActionsLauncher(OfferActions offerActions, double amount, RequestProgress progress, Function0 onSuccess, Function0 onFailure, int flags, int requestId) {
        actions = offerActions;
        this.amount = amount;
        this.progress = progress;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.flags = flags;
        this.requestId = requestId;
    }
}
