/*
 * Maps each request-progress ordinal to a case number: COMPLETE to 1, IN_PROGRESS to 2, and any
 * other constant to 0.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;

public abstract class ProgressOrdinals {
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress;

    static {
        int[] ordinals = new int[RequestProgress.values().length];
        // If the constant is missing at runtime, its slot keeps 0 rather than breaking class
        // setup.
        try {
            ordinals[RequestProgress.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            ordinals[RequestProgress.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress = ordinals;
    }
}
