/*
 * Renders one of four small detail-section pieces, chosen by kind, from a single payload object.
 * Kind 0 draws a clickable share icon, kind 1 a disclaimer as link text, kind 2 a header with a
 * destination name, and any other kind a text from an enum's resource. Kinds 0 and 1 keep their
 * click handlers in the composer between calls and rebuild them only when what they depend on
 * changes. Every branch first checks the changed mask and returns Unit.
 */
package app.productdetail.ui;

import S.ColorScheme;
import S.ColorSchemeKt;
import S.IconKt;
import S.TextKt;
import S.Typography;
import S.TypographyKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import Y.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.theme.ColorCopies;
import app.about.UrlClickHandler;
import app.compose.items.ClickableLambda;
import app.navigation.routes.Destination;
import support.ComposeHelpers;
import app.screens.RookieScreens;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider;
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum;

public final class DetailSectionLambda implements Function2 {

    /**
     * Chooses the branch in invoke: 0, 1, 2, or any other value for the default text branch.
     */
    public final int kind;

    /**
     * Must be a Function0 for kind 0, a GradingProvider for kind 1, a Destination for kind 2 and
     * an OfferScreenEnum otherwise; any other type throws ClassCastException when invoke runs.
     */
    public final Object payload;


    public DetailSectionLambda(final int kind, final Object payload) {

        this.kind = kind;

        this.payload = payload;

    }


    @Override

    public final Object invoke(final Object p1, final Object changed) {

        switch (this.kind) {

            case 0: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                // When the low two bits of the mask equal 2 and E() returns true, only R() runs
                // and nothing is drawn; e.g. a mask of 6 has low bits 2, while a mask of 5 has 1
                // and always draws.
                if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

                    ((ComposerImpl) $composer).R();

                } else {

                    final k0.m modifier = k0.m.a;

                    F.d_2.b($composer, androidx.compose.foundation.layout.c_2.p(modifier, l6.i_2.B($composer, 2131100140)));

                    final ImageVector icon = uc.j_2.p();
                    final String desc = lc.l_2.x($composer, 2131690133);
                    final ComposerImpl composerImpl = (ComposerImpl) $composer;
                    // The tint is ColorCopies.getIconTint applied to the ColorScheme that l
                    // returns for ColorSchemeKt.a.
                    final long tint = ColorCopies.getIconTint((ColorScheme) composerImpl.l(ColorSchemeKt.a), $composer);

                    final Modifier iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, l6.i_2.B($composer, 2131099879));
                    // This X call opens a keyed group that the r(false) below closes once the
                    // click wrapper is settled; the two calls must stay paired.
                    composerImpl.X(1743786979);

                    final Function0 onShareClick = (Function0) this.payload;

                    final boolean clickChanged = composerImpl.g(onShareClick);
                    Object update = composerImpl.N();

                    // Reuse the remembered click wrapper unless the callback changed
                    if (clickChanged || update == Y.l_2.a) {

                        final ClickableLambda lambda = new ClickableLambda(onShareClick, 11);

                        composerImpl.h0(lambda);
                        update = lambda;

                    }

                    final Function0 click$iv = (Function0) update;
                    composerImpl.r(false);

                    // The icon gets click$iv, the kept wrapper, rather than onShareClick, so the
                    // same wrapper object serves every call while the callback is unchanged.
                    IconKt.b(icon, desc, androidx.compose.foundation.a.e(iconModifier, false, null, null, click$iv, 7), tint, $composer, 0, 0);

                }

                return Unit.INSTANCE;

            }

            case 1: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

                    ((ComposerImpl) $composer).R();

                } else {

                    final var contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
                    final ComposerImpl composerImpl = (ComposerImpl) $composer;
                    final Context context = (Context) composerImpl.l(contextLocal);
                    final String disclaimer = ((GradingProvider) this.payload).getDisclaimer();
                    composerImpl.X(-982098135);

                    // The handler is keyed on the LocalContext value: a changed context, or the
                    // Y.l_2.a value from N(), builds a new UrlClickHandler and hands it to h0;
                    // otherwise the kept one is reused.
                    final boolean changed$iv = composerImpl.i(context);
                    Object update = composerImpl.N();

                    if (changed$iv || update == Y.l_2.a) {

                        final UrlClickHandler handler = new UrlClickHandler(context, 3);

                        composerImpl.h0(handler);
                        update = handler;

                    }

                    final Function2 onUrlClick = (Function2) update;
                    composerImpl.r(false);

                    // Clicks on links in the disclaimer go to the kept handler; the other
                    // arguments are fixed values.
                    RookieScreens.linkText(disclaimer, null, 0L, 0L, 0L, 0, true, onUrlClick, composerImpl, 1572864, 62);

                }

                return Unit.INSTANCE;

            }

            case 2: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

                    ((ComposerImpl) $composer).R();

                } else {

                    // The header shows the Destination's name, styled with the Typography entry l
                    // and coloured with the scheme's e() colour.
                    final String title = ((Destination) this.payload).getName();
                    final ComposerImpl composerImpl = (ComposerImpl) $composer;
                    final TextStyle titleStyle = ((Typography) composerImpl.l(TypographyKt.b)).l;
                    final long color$iv = ((ColorScheme) composerImpl.l(ColorSchemeKt.a)).e();

                    ComposeHelpers.Header(title, titleStyle, color$iv, null, $composer, 0);

                }

                return Unit.INSTANCE;

            }

            default: {

                final Composer $composer = (Composer) p1;
                final int $changed = ((Number) changed).intValue();

                if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

                    ((ComposerImpl) $composer).R();

                } else {

                    // getRes() gives a resource id that lc.l_2.x turns into the displayed string,
                    // styled with the Typography entry i.
                    final String text = lc.l_2.x($composer, ((OfferScreenEnum) this.payload).getRes());
                    final TextStyle style = ((Typography) ((ComposerImpl) $composer).l(TypographyKt.b)).i;

                    TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65534);

                }

                return Unit.INSTANCE;

            }

        }

    }

}
