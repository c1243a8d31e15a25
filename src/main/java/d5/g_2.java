package d5;

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;

/** The branch table of a when over RequestProgress: IN_PROGRESS is branch 1, ERROR branch 2, the rest 0. */
public final class g_2 {
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress = new int[RequestProgress.values().length];

    static {
        $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress[RequestProgress.IN_PROGRESS.ordinal()] = 1;
        $SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress[RequestProgress.ERROR.ordinal()] = 2;
    }
}
