/*
 * The table is built once, when the class loads. IN_PROGRESS maps to 1 and ERROR maps to 2. Every
 * other RequestProgress constant keeps the array default of 0.
 */
package app.compose.screens;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;

// Maps RequestProgress ordinals to switch case indices.
public abstract class RequestProgressMap {
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress;

    static {
        int[] caseIndices = new int[RequestProgress.values().length];
        // Each constant is set inside its own try block. A constant missing at run time then
        // leaves only its own slot at 0, instead of failing class initialization.
        try {
            caseIndices[RequestProgress.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndices[RequestProgress.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress = caseIndices;
    }
}
