/*
 * Maps each OfferDetailScreenEnum ordinal to a switch case number: OFFER_DETAIL to 1 and
 * CONVERSATION to 2.
 */
package app.ixmerix;

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum;

/* Ordinal lookup table for switches over OfferDetailScreenEnum. */
public abstract class OfferDetailScreenOrdinals {
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$ixmerix$enums$OfferDetailScreenEnum;

    static {
        // The array is sized by values().length, so any other constant maps to 0. A
        // NoSuchFieldError for an absent constant is swallowed, so the class still loads.
        int[] is = new int[OfferDetailScreenEnum.values().length];
        try {
            is[OfferDetailScreenEnum.OFFER_DETAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferDetailScreenEnum.CONVERSATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$comc$checkoutmycollectibles$ixmerix$enums$OfferDetailScreenEnum = is;
    }
}
