/*
 * Table that turns each SearchSort constant into a fixed case number from 1 to 13, so code can
 * switch on a number that does not depend on the order in which the constants are declared. The
 * static block fills it once, when the class is first initialized. Slots for constants not listed
 * keep 0.
 */
package search.db;

import com.galvatia.checkoutmycollectibles.search.enums.SearchSort;

public abstract class SearchSortMapping {
    /**
     * Sized by the count of SearchSort constants and indexed by ordinal. For example, the slot at
     * SearchSort.HighPrice.ordinal() holds 6, so a switch on that slot's value picks case 6 for
     * HighPrice wherever HighPrice sits in the enum.
     */
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort = new int[SearchSort.values().length];

    static {
        // Each assignment has its own try. If a constant is missing from SearchSort when this
        // class loads, the NoSuchFieldError is caught and that slot stays 0, while the other slots
        // are still filled.
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.Recent.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.CardNum.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.Oldest.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.Newest.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.SRP.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.HighPrice.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.LowPrice.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.BigDiscount.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.PercentOff.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.PrintRun.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.LeastInStock.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.MostInStock.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSort[SearchSort.EndingSoonest.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
    }
}
