/*
 * Builds, once, an array that maps each RequestProgress ordinal to a switch case number.
 * IN_PROGRESS maps to 1, COMPLETE to 2 and ERROR to 3.
 */
package app.ui.composables;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;

public abstract class RequestProgressMapping {
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress;

    static {
        // Sized to the enum's current constants, so any constant without a mapping reads as 0.
        int[] mapping = new int[RequestProgress.values().length];
        try {
            // If this constant is missing when the code runs, NoSuchFieldError is caught and its
            // entry stays 0.
            mapping[RequestProgress.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RequestProgress.COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RequestProgress.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress = mapping;
    }
}
