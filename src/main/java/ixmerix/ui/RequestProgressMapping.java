/*
 * Builds a table indexed by RequestProgress ordinal: IN_PROGRESS maps to 1, ERROR to 2, COMPLETE
 * to 3 and IDLE to 4, with 0 for any constant not named here.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;

public abstract class RequestProgressMapping {
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress;

    static {
        int[] arr = new int[RequestProgress.values().length];
        // A NoSuchFieldError for one constant is ignored, so the remaining entries are still
        // filled and the class still loads.
        try {
            arr[RequestProgress.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[RequestProgress.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[RequestProgress.COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[RequestProgress.IDLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // The array is published to the static field only after every entry has been written.
        $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress = arr;
    }
}
