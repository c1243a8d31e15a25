/*
 * Draws a watch-list button for one product through DimenResources.WatchListButton, in one of two
 * arrangements chosen by variant. Each branch first checks whether the composer may skip this
 * group. It then reads the product's id and watch-list flag and sizes the button with
 * DimenResources.dimension. Variant 0 draws only when isValidItemId returns true and calls F.d_2.b
 * before the button. Any other variant always draws the button with a modifier.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.auction.WatchItemState;
import app.ui.resources.DimenResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WatchListButtonComposable implements Function2 {
    public final InventoryProduct product;
    public final WatchItemState watchState;
    public final Function0 onWatchToggle;
    public final int variant;

    public WatchListButtonComposable(InventoryProduct product, WatchItemState watchState,
                                     Function0 onWatchToggle, int variant) {
        this.variant = variant;
        this.product = product;
        this.watchState = watchState;
        this.onWatchToggle = onWatchToggle;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                // The two low bits of the changed value decide skipping. Only when they equal 2,
                // as for 6 (binary 110), and the composer reports it is skipping, does the branch
                // jump to the group end and return Unit without drawing. Values such as 0, 1 or 3
                // always draw.
                if ((((Number) rawChanged).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                InventoryProduct productDetail = this.product;
                // When the item id is not valid, nothing is emitted in this branch, not even the
                // F.d_2.b call, and Unit is still returned.
                if (productDetail.isValidItemId()) {
                    F.d_2.b(composer, androidx.compose.foundation.layout.c_2.p(Modifier.Companion, DimenResources.dimension(composer, 0x7F0601EC)));
                    // The modifier argument is null here and the final argument is 16, whereas the
                    // default branch passes a modifier and 0.
                    DimenResources.WatchListButton(this.watchState, productDetail.getItemId(), productDetail.isOnWatchList(), this.onWatchToggle, null, DimenResources.dimension(composer, 0x7F0600E7), composer, 0, 16);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                if ((((Number) rawChanged).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                InventoryProduct item = this.product;
                int itemId = item.getItemId();
                boolean onWatchList = item.isOnWatchList();
                float size = DimenResources.dimension(composer, 0x7F0600E7);
                // Both this modifier and the button size come from DimenResources.dimension, each
                // with its own constant, read through the current composer.
                Modifier modifier = androidx.compose.foundation.layout.a.j(Modifier.Companion, DimenResources.dimension(composer, 0x7F0601EA));
                DimenResources.WatchListButton(this.watchState, itemId, onWatchList, this.onWatchToggle, modifier, size, composer, 0, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
