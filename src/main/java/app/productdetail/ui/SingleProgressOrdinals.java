/*
 * A lookup table with one entry: IN_PROGRESS maps to 1, and every other request-progress constant
 * stays 0.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;

public abstract class SingleProgressOrdinals {
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress;

    static {
        // Sized from values(), so every ordinal indexes inside the array.
        int[] ordinals = new int[RequestProgress.values().length];
        try {
            ordinals[RequestProgress.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress = ordinals;
    }
}
