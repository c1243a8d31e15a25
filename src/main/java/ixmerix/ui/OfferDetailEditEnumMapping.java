/*
 * Builds a lookup table from OfferDetailEditEnum ordinals to small case numbers: SHOW_ADD_ICON
 * maps to 1, SHOW_CROSS_ICON maps to 2, and any other constant stays 0.
 */
package ixmerix.ui;

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailEditEnum;

public abstract class OfferDetailEditEnumMapping {
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$ixmerix$enums$OfferDetailEditEnum;

    static {
        int[] arr = new int[OfferDetailEditEnum.values().length];
        // A NoSuchFieldError for a constant absent at run time is swallowed, which leaves that
        // slot at 0 so lookups still succeed.
        try {
            arr[OfferDetailEditEnum.SHOW_ADD_ICON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[OfferDetailEditEnum.SHOW_CROSS_ICON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$comc$checkoutmycollectibles$ixmerix$enums$OfferDetailEditEnum = arr;
    }
}
