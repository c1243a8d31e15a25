/*
 * Builds a table indexed by IxmeRix.OfferStatus ordinal that maps Accepted to 1, Rejected to 2 and
 * Countered to 3, leaving 0 for every other status.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix;

public abstract class OfferStatusMapping {
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$ixmerix$model$IxmeRix$OfferStatus;

    static {
        // Sized from values(), so every ordinal present at run time has a slot.
        int[] arr = new int[IxmeRix.OfferStatus.values().length];
        // Each assignment is guarded on its own, so a missing constant leaves only its own slot at
        // 0.
        try {
            arr[IxmeRix.OfferStatus.Accepted.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[IxmeRix.OfferStatus.Rejected.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[IxmeRix.OfferStatus.Countered.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$comc$checkoutmycollectibles$ixmerix$model$IxmeRix$OfferStatus = arr;
    }
}
