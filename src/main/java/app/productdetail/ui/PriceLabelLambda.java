/*
 * Draws a price label piece, chosen by kind, from one base text style. Kind 1 draws a "$" symbol
 * in the base style; every other kind draws the placeholder amount "0.00" in the theme's
 * placeholder colour. Each branch first checks the changed mask and returns Unit.
 */
package app.productdetail.ui;

import S.ColorScheme;
import S.ColorSchemeKt;
import S.TextKt;
import S0.TextStyle;
import Y.Composer;
import Y.ComposerImpl;
import Y.U0_2;

import app.theme.ColorCopies;
import ja.Unit;
import wa.Function2;

public final class PriceLabelLambda implements Function2 {

    /**
     * 1 selects the currency symbol; 0 and every other value share the same placeholder branch.
     */
    public final int kind;

    /**
     * Holds the base TextStyle each branch starts from; no amount is stored here.
     */
    public final TextStyle price;


    public PriceLabelLambda(final TextStyle price, final int kind) {

        this.kind = kind;

        this.price = price;

    }


    @Override

    public final Object invoke(final Object p1, final Object changed) {

        switch (this.kind) {

            case 0: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

                    ((ComposerImpl) $composer).R();

                } else {

                    final U0_2 colorKey = ColorSchemeKt.a;

                    // The colour is ColorCopies.getPlaceholderColor applied to the ColorScheme
                    // that l returns for colorKey.
                    final long contentColor = ColorCopies.getPlaceholderColor((ColorScheme) ((ComposerImpl) $composer).l(colorKey), $composer);
                    // The label style comes from TextStyle.a called with this.price and
                    // contentColor, so the shown amount takes the placeholder colour rather than
                    // the base one.
                    final TextStyle labelStyle = TextStyle.a(this.price, contentColor, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777214);
                    final String priceText = "0.00";

                    TextKt.b(priceText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 6, 0, 65534);

                }

                return Unit.INSTANCE;

            }

            case 1: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

                    ((ComposerImpl) $composer).R();

                } else {

                    final String text = "$";

                    // Unlike the amount branches, the symbol uses this.price unchanged and gets a
                    // modifier from the layout helper.
                    final TextStyle labelStyle = this.price;

                    TextKt.b(text, androidx.compose.foundation.layout.a.j(k0.m.a, 0), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 54, 0, 65532);

                }

                return Unit.INSTANCE;

            }

            // Same body as kind 0, so kinds 0, 2 and above, and negatives all render the same
            // "0.00" label.
            default: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

                    ((ComposerImpl) $composer).R();

                } else {

                    final U0_2 colorKey = ColorSchemeKt.a;

                    final long contentColor = ColorCopies.getPlaceholderColor((ColorScheme) ((ComposerImpl) $composer).l(colorKey), $composer);
                    final TextStyle labelStyle = TextStyle.a(this.price, contentColor, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777214);
                    final String priceText = "0.00";

                    TextKt.b(priceText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer, 6, 0, 65534);

                }

                return Unit.INSTANCE;

            }

        }

    }

}
