/*
 * Serves as the drawing body for nine shared instances, one per kind from 0 to 8. Kinds 0 and 1
 * delegate to InventoryProductComposables, kinds 2, 3 and 6 draw a tinted icon with a description
 * string, and kinds 4, 5, 7 and 8 run only the mask check. Kind 6 builds its arrow vector on first
 * use and caches it in a shared static field for later calls. IconLambdas and InfoRowLambdas wrap
 * iconArrow to iconFourth in ComposableLambdaImpl objects.
 */
package app.productdetail.ui;

import S.ColorScheme;
import S.ColorSchemeKt;
import S.IconKt;

import androidx.compose.runtime.Composer;
import Y.ComposerImpl;
import Y.S0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import r0.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

import theme.Theme;

public final class ProductIconComposables implements Function2 {

    /**
     * One shared instance per kind, created when the class initialises; the kind in parentheses is
     * the branch invoke takes.
     */
    public static final ProductIconComposables iconArrow = new ProductIconComposables(0);

    public static final ProductIconComposables iconSecond = new ProductIconComposables(1);

    public static final ProductIconComposables iconThird = new ProductIconComposables(2);

    public static final ProductIconComposables iconFourth = new ProductIconComposables(3);

    public static final ProductIconComposables iconFifth = new ProductIconComposables(4);

    public static final ProductIconComposables iconSixth = new ProductIconComposables(5);

    public static final ProductIconComposables iconSeventh = new ProductIconComposables(6);

    public static final ProductIconComposables iconEighth = new ProductIconComposables(7);

    public static final ProductIconComposables iconNinth = new ProductIconComposables(8);

    public final int kind;


    public ProductIconComposables(final int kind) {

        this.kind = kind;

    }


    @Override

    public final Object invoke(final Object p1, final Object changed) {

        // Every branch returns this same Unit value.
        final Unit result = Unit.INSTANCE;

        switch (this.kind) {

            case 0: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                // This is the inverse of the skip test used in the other classes: content is drawn
                // unless the low two bits of the mask are 2 and E() is true, in which case only
                // R() runs.
                if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {

                    InventoryProductComposables.showInfoRow($composer, 0);

                } else {

                    ((ComposerImpl) $composer).R();

                }

                return result;

            }

            case 1: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {

                    InventoryProductComposables.showSubtitle($composer, 0);

                } else {

                    ((ComposerImpl) $composer).R();

                }

                return result;

            }

            case 2: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {

                    final ImageVector icon = uc.j_2.p();
                    final String desc = lc.l_2.x($composer, 2131689554);
                    // The tint is the scheme's g() colour; kind 6 below uses e() instead.
                    final long tint = ((ColorScheme) ((ComposerImpl) $composer).l(ColorSchemeKt.a)).g();

                    IconKt.b(icon, desc, null, tint, $composer, 0, 4);

                } else {

                    ((ComposerImpl) $composer).R();

                }

                return result;

            }

            case 3: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {

                    // Same as kind 2 except the icon comes from Theme.getForwardIcon() and the
                    // description uses another resource id.
                    final ImageVector icon = Theme.getForwardIcon();
                    final String desc = lc.l_2.x($composer, 2131689666);
                    final long tint = ((ColorScheme) ((ComposerImpl) $composer).l(ColorSchemeKt.a)).g();

                    IconKt.b(icon, desc, null, tint, $composer, 0, 4);

                } else {

                    ((ComposerImpl) $composer).R();

                }

                return result;

            }

            case 4: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                // Kinds 4, 5, 7 and the default run only this check and draw no content in either
                // outcome.
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

                    ((ComposerImpl) $composer).R();

                }

                return result;

            }

            case 5: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

                    ((ComposerImpl) $composer).R();

                }

                return result;

            }

            case 6: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {

                    // The vector is kept in a shared static field, so it is built on the first
                    // draw only and then reused, including by calls from other instances.
                    ImageVector localArrowForward = com.launchdarkly.sdk.android.D_2.d;

                    // Build the arrow icon once and cache it
                    if (localArrowForward == null) {

                        // A 24 by 24 vector named Filled.ArrowForward; the remaining arguments are
                        // fixed values.
                        final x0.d_2 builder = new x0.d_2("Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                        final int defaultFillType = x0.F_2.a;

                        SolidColor fill = new SolidColor(r0.t_2.b);

                        // The chained calls below fill pathBuilder.a, which is then added to the
                        // builder with the solid fill; changing their order or any value changes
                        // the drawn shape.
                        S0_2 pathBuilder = new S0_2(3);

                        pathBuilder.i(12f, 4f);

                        pathBuilder.h(-1.41f, 1.41f);

                        pathBuilder.g(16.17f, 11f);

                        pathBuilder.e(4f);

                        pathBuilder.l(2f);

                        pathBuilder.f(12.17f);

                        pathBuilder.h(-5.58f, 5.59f);

                        pathBuilder.g(12f, 20f);

                        pathBuilder.h(8f, -8f);

                        pathBuilder.b();

                        x0.d_2.a(builder, pathBuilder.a, fill);

                        localArrowForward = builder.b().vector;

                        // Storing the built vector back makes the null check above fail on every
                        // later call.
                        com.launchdarkly.sdk.android.D_2.d = localArrowForward;

                    }

                    final ImageVector icon = localArrowForward;
                    final String desc = lc.l_2.x($composer, 2131689666);
                    final long tint = ((ColorScheme) ((ComposerImpl) $composer).l(ColorSchemeKt.a)).e();

                    IconKt.b(icon, desc, null, tint, $composer, 0, 4);

                } else {

                    ((ComposerImpl) $composer).R();

                }

                return result;

            }

            case 7: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

                    ((ComposerImpl) $composer).R();

                }

                return result;

            }

            // Kind 8, any value above it, and negatives reach this branch.
            default: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

                    ((ComposerImpl) $composer).R();

                }

                return result;

            }

        }

    }

}
