/*
 * Holds the workflow state, product, watch state, modifier and seven callbacks for
 * ProductScreensKt.productSections, then replays that call with the composer passed to invoke.
 * Arguments reach productSections in the same order the constructor takes them. The three change
 * masks are each handled differently before the call, so their treatment is not interchangeable.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.auction.WatchItemState;
import app.auction.WorkflowState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InventoryProductDetailComposable implements Function2 {
    public final Modifier modifier;
    public final Function0 onBack;
    public final Function0 onBuy;
    public final Function0 onOffer;
    public final Function0 onBid;
    public final Function0 onShare;
    public final Function0 onAdd;
    public final Function0 onWatchToggle;
    public final InventoryProduct product;
    public final WatchItemState uiState;
    public final WorkflowState stateHolder;
    public final int changedPage;
    public final int changedSelected;
    public final int changedOnAdd;

    public InventoryProductDetailComposable(
            WorkflowState stateHolder,
            Modifier modifier,
            InventoryProduct product,
            WatchItemState uiState,
            Function0 onBack,
            Function0 onShare,
            Function0 onWatchToggle,
            Function0 onBuy,
            Function0 onOffer,
            Function0 onBid,
            Function0 onAdd,
            int changedPage,
            int changedSelected,
            int changedOnAdd
    ) {
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.product = product;
        this.uiState = uiState;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onWatchToggle = onWatchToggle;
        this.onBuy = onBuy;
        this.onOffer = onOffer;
        this.onBid = onBid;
        this.onAdd = onAdd;
        this.changedPage = changedPage;
        this.changedSelected = changedSelected;
        this.changedOnAdd = changedOnAdd;
    }

    @Override // Function2
    public Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        // Only the first mask gets its lowest bit set before Y.d_2.Z: a changedPage of 8 goes in
        // as 9.
        int pageFlags = Y.d_2.Z(this.changedPage | 1);
        // changedSelected goes through Y.d_2.Z without the extra bit, so a value of 8 is passed in
        // as 8.
        int selectedFlags = Y.d_2.Z(this.changedSelected);
        Function0 onAdd = this.onAdd;
        // changedOnAdd bypasses Y.d_2.Z entirely and is forwarded exactly as stored, as the last
        // argument.
        int onAddFlags = this.changedOnAdd;
        ProductScreensKt.productSections(
                this.stateHolder,
                this.modifier,
                this.product,
                this.uiState,
                this.onBack,
                this.onShare,
                this.onWatchToggle,
                this.onBuy,
                this.onOffer,
                this.onBid,
                onAdd,
                composer,
                pageFlags,
                selectedFlags,
                onAddFlags
        );
        return Unit.INSTANCE;
    }
}
