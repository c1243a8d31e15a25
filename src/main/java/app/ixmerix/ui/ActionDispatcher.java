/*
 * Routes a single two-argument invoke to one of nine fixed screen functions, chosen by the variant
 * given at construction. Each branch casts the first argument to Y.m, passes it along with
 * changedFlags (lowest bit set) through Y.d_2.Z, and returns ja.s.a. The second argument is never
 * read. The object holds no mutable state, so one instance can be invoked any number of times with
 * the same routing.
 */
package app.ixmerix.ui;

import app.ui3.UiHelpersKt;

import app.productdetail.ui.ProductScreensKt;
import productdetail.ProductSections;

import result.ResultScreen;

public final class ActionDispatcher implements wa.n_2 {

    /**
     * Flag bits supplied by the creator. invoke always ORs in 1 before passing them on, so 4
     * becomes 5 while 5 stays 5.
     */
    public final int changedFlags;

    public final int variant;
    public ActionDispatcher(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;

    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch(this.variant) {
            case 0:
                Y.m composer9 = (Y.m)composer;
                UiHelpersKt.showSearchScreen(composer9, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            case 1:
                Y.m composer2 = (Y.m)composer;
                ProductSections.showSectionTitle(composer2, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            case 2:
                Y.m composer0 = (Y.m)composer;
                ProductSections.showIconTitle(composer0, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            case 3:
                Y.m composer3 = (Y.m)composer;
                ProductSections.showInfoRow(composer3, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            case 4:
                Y.m composer7 = (Y.m)composer;
                ProductSections.showPriceSection(composer7, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            case 5:
                Y.m composer4 = (Y.m)composer;
                ProductSections.showCaption(composer4, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            case 6:
                Y.m composer10 = (Y.m)composer;
                ProductSections.showSubtitle(composer10, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            case 7:
                Y.m composer5 = (Y.m)composer;
                ProductScreensKt.searchPreview(composer5, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
            // Covers variant 8 and any value outside 0 to 7, including negatives, so an unexpected
            // variant still renders ResultScreen.
            default:
                Y.m composer1 = (Y.m)composer;
                ResultScreen.show(composer1, Y.d_2.Z(this.changedFlags | 1));
                return ja.s.a;
        }
    }
}
