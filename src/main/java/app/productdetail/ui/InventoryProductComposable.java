/*
 * Captures the eleven values needed by ProductScreensKt.imageCard for a single inventory product
 * and replays the call when invoked with a composer. Every value is passed through unchanged and
 * in constructor order, with two exceptions. changedMask gains its lowest bit before Y.d_2.Z, and
 * defaultsMask is forwarded as given.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InventoryProductComposable implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final String subtitle;
    public final boolean showSubtitle;
    public final Function0 onLongClick;
    public final Function0 onAction;
    public final boolean showAction;
    public final int changedMask;
    public final int defaultsMask;
    public final InventoryProduct product;
    public final boolean selected;

    /**
     * The constructor's parameter order is the same as the argument order invoke uses for
     * imageCard, up to the two trailing masks.
     */
    public InventoryProductComposable(
            InventoryProduct product,
            boolean selected,
            Modifier modifier,
            Function0 onClick,
            String subtitle,
            boolean showSubtitle,
            Function0 onLongClick,
            Function0 onAction,
            boolean showAction,
            int changedMask,
            int defaultsMask
    ) {
        this.product = product;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.showSubtitle = showSubtitle;
        this.onLongClick = onLongClick;
        this.onAction = onAction;
        this.showAction = showAction;
        this.changedMask = changedMask;
        this.defaultsMask = defaultsMask;
    }

    @Override // Function2
    public Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Number) rawChanged).intValue();
        // A changedMask of 0x24 becomes 0x25 here. imageCard receives Y.d_2.Z's result rather than
        // the raw mask.
        int flags = Y.d_2.Z(this.changedMask | 1);
        ProductScreensKt.imageCard(this.product, this.selected, this.modifier, this.onClick, this.subtitle, this.showSubtitle, this.onLongClick, this.onAction, this.showAction, composer, flags, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
