/*
 * Maps OfferScreenEnum ordinals to switch case numbers: ACTIVE to 1, HISTORY to 2 and any other
 * constant to 0.
 */
package app.ixmerix;

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum;

/* Ordinal lookup table for switches over OfferScreenEnum. */
public abstract class OfferScreenOrdinals {
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$ixmerix$enums$OfferScreenEnum;

    static {
        // The catches let the class load even if a listed constant is absent from the enum at
        // runtime.
        int[] is = new int[OfferScreenEnum.values().length];
        try {
            is[OfferScreenEnum.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferScreenEnum.HISTORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$comc$checkoutmycollectibles$ixmerix$enums$OfferScreenEnum = is;
    }
}
