/*
 * Builds, once at class load, a table indexed by RequestProgress ordinal that gives COMPLETE 1,
 * IN_PROGRESS 2, IDLE 3 and ERROR 4, leaving 0 for any other constant.
 */
package app.ui.actions;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;

// Maps RequestProgress ordinals to switch case indices.
public abstract class RequestProgressMapping {
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress;

    static {
        int[] ordinals = new int[RequestProgress.values().length];
        // Each entry has its own try so a constant missing at run time leaves only its slot at 0.
        try {
            ordinals[RequestProgress.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestProgress.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestProgress.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RequestProgress.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress = ordinals;
    }
}
