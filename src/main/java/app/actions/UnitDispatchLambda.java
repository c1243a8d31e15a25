/*
 * Holds one ScreenHost and a changed mask and, when invoked with a Composer and an integer, calls
 * one of eighteen functions picked by variant: 0 to 16, plus a default. Each function takes only
 * the host, the composer and updated flags. Because host is typed, no captured value needs a cast;
 * the composer and the integer are cast once, before the switch.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.banners.HostBanners;
import app.content.HostContent;
import app.dialogs.HostDialogs;
import app.layout.HostLayouts;
import app.navigation.ScreenHost;
import app.offers.ui.AppUtils;
import app.panels.HostPanels;
import app.promotion.PromotionItem;
import app.screens.HostScreens;
import app.sections.HostSections;
import app.sheets.HostSheets;

import com.launchdarkly.sdk.android.D_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes one of several single-argument composables, chosen by variant.
public final class UnitDispatchLambda implements Function2 {
    /**
     * Any value outside 0 to 16 runs ToolbarSection. A lambda built with 15 reaches PromotionList,
     * so renumbering a case changes what existing values select.
     */
    public final int variant;
    public final ScreenHost host;
    /**
     * Kept as given; each branch ORs in bit 0 at call time without storing it.
     */
    public final int changed;

    public UnitDispatchLambda(ScreenHost host, int changed, int variant) {
        this.variant = variant;
        this.host = host;
        this.changed = changed;
    }

    /**
     * The casts run before the switch, so a wrong argument type fails whatever the variant; each
     * case then computes its own flags.
     */
    @Override
    public final Object invoke(Object composerArg, Object arg) {
        int variant = this.variant;
        // The integer is unboxed and discarded, so a null second argument throws
        // NullPointerException and a non-Integer throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) arg).intValue();
        switch (variant) {
            case 0:
                {
                    // Setting bit 0 marks the call as forced, so the target does not skip. A
                    // stored mask of 4 becomes 5 before updateChangedFlags rewrites it.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostScreens.HostScreen(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Variants 1 and 3 reach two different D_2 functions with identical arguments,
                    // so only the number tells them apart.
                    D_2.f(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostLayouts.HostLayout(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    D_2.e(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // AppUtils serves three variants: 4 for the header, 13 for the footer and the
                    // default for the toolbar.
                    AppUtils.HeaderSection(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostContent.ContentHeader(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostPanels.MainPanel(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // HostSections is split across variants 7 and 10. HostContent (5, 11) and
                    // HostPanels (6, 14) are split the same way, so paired sections have unrelated
                    // numbers.
                    HostSections.TopSection(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostDialogs.HostDialog(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostSheets.HostSheet(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostSections.BottomSection(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostContent.ContentBody(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostBanners.HostBanner(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AppUtils.FooterSection(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HostPanels.SidePanel(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Variants 15 and 16 both call into PromotionItem, the list at 15 and the
                    // banner at 16.
                    PromotionItem.PromotionList(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PromotionItem.PromotionBanner(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Reached for 17 and every other unmatched value.
                    AppUtils.ToolbarSection(host, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
