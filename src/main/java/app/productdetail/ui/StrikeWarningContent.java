/*
 * Picks which InventoryProductComposables section to draw for a product's strike or offer state.
 * Outside the multi-offer flow it shows the caption. Inside it, products with 3 or more strikes
 * show the price section; otherwise showWarning picks the section title when true and the icon
 * title when false. Each choice sits in its own keyed group opened by X and closed by r(false).
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;

import androidx.compose.runtime.Composer;
import Y.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.auction.WorkflowState;

public final class StrikeWarningContent implements Function2 {

    public final WorkflowState state;

    public final InventoryProduct product;

    /**
     * Read only in the multi-offer flow when the product has fewer than 3 strikes.
     */
    public final boolean showWarning;


    public StrikeWarningContent(final WorkflowState state, final InventoryProduct product, final boolean showWarning) {

        this.state = state;

        this.product = product;

        this.showWarning = showWarning;

    }


    @Override

    public final Object invoke(final Object p1, final Object changed) {

        final Composer $composer = (Composer) p1;
        final int $changed = ((Number) changed).intValue();

        if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {

            ((ComposerImpl) $composer).R();

        } else if (this.state.isMultiOfferFlow) {

            final ComposerImpl composerImpl = (ComposerImpl) $composer;

            // This outer group closes at the end of the branch, after the inner groups it
            // contains.
            composerImpl.X(-1308862344);

            final InventoryProduct prod = this.product;
            final Integer strikes = prod.getStrikes();
            // A missing strike count counts as 0, so such a product never takes the three-strike
            // branch.
            final int totalStrikes = strikes != null ? strikes.intValue() : 0;

            // The threshold includes 3: 3 strikes show the price section, while 2 go on to the
            // showWarning choice.
            if (totalStrikes >= 3) {

                composerImpl.X(-1308800902);
                InventoryProductComposables.showPriceSection(composerImpl, 0);
                composerImpl.r(false);

            } else {

                composerImpl.X(-1308735926);

                final boolean showPrice = this.showWarning;

                if (showPrice) {

                    composerImpl.X(-1308698354);
                    InventoryProductComposables.showSectionTitle(composerImpl, 0);
                    composerImpl.r(false);

                } else {

                    composerImpl.X(-1308625969);
                    InventoryProductComposables.showIconTitle(composerImpl, 0);
                    composerImpl.r(false);

                }

                // Closes the group opened for the under-three-strikes case, after the inner group
                // closes.
                composerImpl.r(false);

            }

            composerImpl.r(false);

        } else {

            final ComposerImpl composerImpl = (ComposerImpl) $composer;

            composerImpl.X(-1308523328);
            InventoryProductComposables.showCaption(composerImpl, 0);
            composerImpl.r(false);

        }

        return Unit.INSTANCE;

    }

}
