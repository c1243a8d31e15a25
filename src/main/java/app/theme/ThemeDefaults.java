/*
 * Builds one shared Typography value in a static initializer from nine FilterState styles that all
 * use the default font family. Six styles differ only in size, each with ELLIPSIS mode, 0L in the
 * eighth slot and 16777177 as the last argument. Two title styles use BOLD and a second size in
 * the eighth slot, and one small style uses SMALL. The font family, the nine styles and 14592 are
 * then handed to the Typography constructor.
 */
package app.theme;

import material.Typography;

import style.FilterState;

import text.DefaultFontFamily;
import text.TextOverflowMode;

import ui.SearchComposables;

public abstract class ThemeDefaults {

    /**
     * This field is assigned once in the static block below, and the first access to the class
     * runs that block and builds every style.
     */
    public static final Typography DEFAULT_THEME;

    static {
        DefaultFontFamily defaultFontFamily = DefaultFontFamily.INSTANCE;
        TextOverflowMode ellipsis = TextOverflowMode.ELLIPSIS;
        // Each size goes through SearchComposables.sp first, and the constructor's second argument
        // receives the converted value.
        long Asp32 = SearchComposables.sp(32);
        // This style and the next five differ only in that converted size, so a change meant for
        // all of them has to be repeated in each one.
        FilterState style32 = new FilterState(
                0L,
                Asp32,
                ellipsis,
                defaultFontFamily,
                0L,
                null,
                0,
                0L,
                16777177
        );

        long Asp28 = SearchComposables.sp(28);
        FilterState style28 = new FilterState(
                0L,
                Asp28,
                ellipsis,
                defaultFontFamily,
                0L,
                null,
                0,
                0L,
                16777177

        );

        long Asp24 = SearchComposables.sp(24);
        FilterState style24 = new FilterState(
                0L,
                Asp24,
                ellipsis,
                defaultFontFamily,
                0L,
                null,
                0,
                0L,
                16777177
        );

        long Asp20 = SearchComposables.sp(20);
        FilterState style20 = new FilterState(
                0L,
                Asp20,
                ellipsis,
                defaultFontFamily,
                0L,
                null,
                0,
                0L,
                16777177
        );

        long Asp18 = SearchComposables.sp(18);
        FilterState style18 = new FilterState(
                0L,
                Asp18,
                ellipsis,
                defaultFontFamily,
                0L,
                null,
                0,
                0L,
                16777177
        );

        long Asp16 = SearchComposables.sp(16);
        FilterState style16 = new FilterState(
                0L,
                Asp16,
                ellipsis,
                defaultFontFamily,
                0L,
                null,
                0,
                0L,
                16777177
        );

        // Both title styles switch the mode to BOLD, pass a second converted size in the eighth
        // slot (24 for size 16, 21 for size 14) and end with 16646105.
        TextOverflowMode bold = TextOverflowMode.BOLD;
        long Asp16_label = SearchComposables.sp(16);
        long Asp24_label = SearchComposables.sp(24);
        FilterState titleStyle16 = new FilterState(
                0L,
                Asp16_label,
                bold,
                defaultFontFamily,
                0L,
                null,
                0,
                Asp24_label,
                16646105
        );

        long Asp14_label = SearchComposables.sp(14);
        long Asp21_label = SearchComposables.sp(21);
        FilterState titleStyle14 = new FilterState(
                0L,
                Asp14_label,
                bold,
                defaultFontFamily,
                0L,
                null,
                0,
                Asp21_label,
                16646105
        );

        // This style matches the plain sizes except for its SMALL mode. Although it is declared
        // last, it is passed right after style16 and before the two title styles, so the
        // constructor's argument order, not the declaration order, decides each style's slot.
        long Asp12 = SearchComposables.sp(12);
        FilterState style12 = new FilterState(
                0L,
                Asp12,
                TextOverflowMode.SMALL,
                defaultFontFamily,
                0L,
                null,
                0,
                0L,
                16777177
        );

        // Create the final Typography object with all text styles
        DEFAULT_THEME = new Typography(
                defaultFontFamily,
                style32,
                style28,
                style24,
                style20,
                style18,
                style16,
                style12,
                titleStyle16,
                titleStyle14,
                14592
        );
    }
}
