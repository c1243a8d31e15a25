/*
 * Replays a render of one InventorySearchResult with the composer given to invoke. Variant 0 calls
 * ProductScreensKt.searchResultCard, and any other value calls
 * CollectibleComposables.ResultItemDetails. In both, changed gets its lowest bit set before
 * Y.d_2.Z.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult;

import androidx.compose.runtime.Composer;
import app.collectibles.CollectibleComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchResultComposable implements Function2 {
    public final InventorySearchResult product;
    public final int changed;
    public final int variant;

    public SearchResultComposable(InventorySearchResult product, int changed, int variant) {
        this.variant = variant;
        this.product = product;
        this.changed = changed;
    }

    @Override // Function2
    public Object invoke(Object rawComposer, Object rawChanged) {
        // Only 0 is tested explicitly, so variants 1, 2 and beyond all call ResultItemDetails.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                ProductScreensKt.searchResultCard(this.product, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                CollectibleComposables.ResultItemDetails(this.product, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
