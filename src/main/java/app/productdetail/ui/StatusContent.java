/*
 * Replays one of three composables, InventoryProductCard, TitledSection or OfferStatusRow, with
 * arguments captured by one of three constructors. The constructors share $value, $onClick,
 * $enabled and $item but store different types in them. Each constructor sets variant so that
 * invoke casts the fields back to the types that constructor stored.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix;
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItem;
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;
import app.auction.WorkflowState;
import app.offers.ui.AppUtils;
import components.CollectibleComposables;
import ixmerix.ui.IxmeRixScreens;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusContent implements Function2<Composer, Integer, Unit> {
    // 0 shows the inventory product card, 1 the titled section, 2 the offer status
    public final int variant;
    public final Object $value;
    public final Function $onClick;
    public final boolean $enabled;
    public final Object $item;
    public final int $$changed;

    /**
     * Title shape: the g0.a content is stored in $onClick and the Function0 click callback in
     * $item, which is where the TitledSection branch reads them back.
     */
    public StatusContent(String title, g0.a content, boolean enabled, Function0 onClick, int changed) {
        this.variant = 1;
        this.$value = title;
        this.$onClick = content;
        this.$enabled = enabled;
        this.$item = onClick;
        this.$$changed = changed;
    }

    public StatusContent(WorkflowState workflowState, Function1 onClick, InventoryProduct product, boolean enabled, int changed) {
        this.variant = 0;
        this.$value = workflowState;
        this.$onClick = onClick;
        this.$item = product;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    /**
     * Offer shape: $value holds the offer status, $item the offer item and $onClick the Function1
     * callback.
     */
    public StatusContent(boolean enabled, IxmeRix.OfferStatus status, OfferItem item, Function1 onClick, int changed) {
        this.variant = 2;
        this.$enabled = enabled;
        this.$value = status;
        this.$item = item;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                // Each branch ORs bit 0 into the stored flags before Y.d_2.Z, so a captured 2 is
                // passed on as 3.
                AppUtils.InventoryProductCard((WorkflowState) this.$value, (Function1) this.$onClick, (InventoryProduct) this.$item, this.$enabled, composer, Y.d_2.Z(this.$$changed | 1));
                break;
            case 1:
                CollectibleComposables.TitledSection((String) this.$value, (g0.a) this.$onClick, this.$enabled, (Function0) this.$item, composer, Y.d_2.Z(this.$$changed | 1));
                break;
            // Reached by variant 2 and by any value other than 0 and 1, though the constructors
            // only ever set 0, 1 or 2.
            default:
                IxmeRixScreens.OfferStatusRow(this.$enabled, (IxmeRix.OfferStatus) this.$value, (OfferItem) this.$item, (Function1) this.$onClick, composer, Y.d_2.Z(this.$$changed | 1));
                break;
        }
    }
}
