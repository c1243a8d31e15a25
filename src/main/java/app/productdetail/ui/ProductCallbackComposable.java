/*
 * Replays one of four composable calls, selected by variant, using the composer given to invoke
 * and values captured at construction. source, detail and callback are untyped slots whose
 * contents depend on the variant, while allowNoImage and modifier are forwarded to every target.
 * Variant 0 calls showPriceRow, 1 calls showListingStatus, 2 calls HandlePermissionRequest, and
 * every other value goes to the default branch. In each branch, changed gets its lowest bit set
 * before Y.d_2.Z produces the flags.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.auction.WorkflowState;
import app.navigator.AppNavigator;
import app.permission.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductCallbackComposable implements Function2 {
    public final Object source;
    public final Object detail;
    public final boolean allowNoImage;
    public final Modifier modifier;
    /**
     * Declared as kotlin.Function so it can hold a wa.k_2 for variants 0 and 1, a Function0 for
     * variant 2, or a g0.a for the default branch. Each case casts it back.
     */
    public final kotlin.Function callback;
    public final int changed;
    public final int variant;

    /**
     * Fixes variant 0. The String goes into detail and is cast back to String as showPriceRow's
     * third argument.
     */
    public ProductCallbackComposable(
            InventoryProduct product,
            boolean allowNoImage,
            String cardinality,
            Modifier modifier,
            wa.k_2 callback,
            int changed
    ) {
        this.variant = 0;
        this.source = product;
        this.allowNoImage = allowNoImage;
        this.detail = cardinality;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * General form with an explicit variant, and the only way to reach variants 1 and 2. Those
     * expect detail to hold a WorkflowState or an AppNavigator respectively. A variant of 3 or
     * more lands in the default branch, which casts source to Function0.
     */
    public ProductCallbackComposable(
            Object source,
            Object detail,
            boolean allowNoImage,
            Modifier modifier,
            kotlin.Function callback,
            int changed,
            int variant
    ) {
        this.variant = variant;
        this.source = source;
        this.detail = detail;
        this.allowNoImage = allowNoImage;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Fixes variant 3, which the default branch serves. The action goes into source, the E.l_2
     * into detail and the g0.a into callback. They are passed as source, modifier, allowNoImage,
     * detail, callback.
     */
    public ProductCallbackComposable(
            Function0 action,
            Modifier modifier,
            boolean allowNoImage,
            E.l_2 options,
            g0.a content,
            int changed
    ) {
        this.variant = 3;
        this.source = action;
        this.modifier = modifier;
        this.allowNoImage = allowNoImage;
        this.detail = options;
        this.callback = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        int flags;
        // flags is only declared here. Each case recomputes it from changed; for example, 0x30
        // becomes 0x31 before Y.d_2.Z.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                flags = Y.d_2.Z(this.changed | 1);
                Modifier modifier = this.modifier;
                wa.k_2 callback = (wa.k_2) this.callback;
                InventoryProductComposables.showPriceRow(
                        (InventoryProduct) this.source,
                        this.allowNoImage,
                        (String) this.detail,
                        modifier,
                        callback,
                        composer,
                        flags
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                flags = Y.d_2.Z(this.changed | 1);
                Modifier modifier = this.modifier;
                wa.k_2 callback = (wa.k_2) this.callback;
                // Variant 1 inserts the WorkflowState between the product and allowNoImage,
                // whereas in variant 0 allowNoImage is the second argument.
                InventoryProductComposables.showListingStatus(
                        (InventoryProduct) this.source,
                        (WorkflowState) this.detail,
                        this.allowNoImage,
                        modifier,
                        callback,
                        composer,
                        flags
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                flags = Y.d_2.Z(this.changed | 1);
                // detail must hold an AppNavigator and source a NavHostController for these casts
                // to succeed.
                AppNavigator channels = (AppNavigator) this.detail;
                Modifier modifier = this.modifier;
                Function0 callback = (Function0) this.callback;
                ComposeHelpers.HandlePermissionRequest(
                        (androidx.navigation.NavHostController) this.source,
                        channels,
                        this.allowNoImage,
                        modifier,
                        callback,
                        composer,
                        flags
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                flags = Y.d_2.Z(this.changed | 1);
                g0.a content = (g0.a) this.callback;
                com.braintreepayments.api.d0_2.j(
                        (Function0) this.source,
                        this.modifier,
                        this.allowNoImage,
                        (E.l_2) this.detail,
                        content,
                        composer,
                        flags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
