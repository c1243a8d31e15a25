/*
 * Builds an int table once, at class load, that turns a SearchSuggestionType into a small case
 * number for switch statements.
 */
package app.compose;

import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType;

public abstract class SearchSuggestionTypeSwitchMap {
    // Maps each suggestion type's ordinal to its switch case
    public static final int[] $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSuggestionType;

    static {
        // The table is sized from values() so every ordinal has a slot, and types other than
        // Recent and Saved stay 0. Each assignment is guarded against NoSuchFieldError, so a
        // missing constant leaves its slot at 0 instead of failing class initialisation.
        int[] cases = new int[SearchSuggestionType.values().length];
        try {
            cases[SearchSuggestionType.Recent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[SearchSuggestionType.Saved.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSuggestionType = cases;
    }
}
