/*
 * Captures the arguments for InventoryProductComposables.showProductActions and replays that call
 * with the composer handed to invoke. Both branches of the variant switch make the same call with
 * the same arguments, so the stored variant does not change what is invoked. changed has its
 * lowest bit set before Y.d_2.Z, while defaults is passed as stored.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.auction.WorkflowState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductStateComposable implements Function2 {
    public final InventoryProduct product;
    public final Modifier modifier;
    public final int changed;
    public final WorkflowState workflowState;
    public final boolean enabled;
    public final boolean expanded;
    public final int variant;
    public final int defaults;
    public final boolean isOwned;
    public final String label;
    public final wa.k_2 onChange;

    /**
     * The constructor stores changedDefault in defaults. Apart from the three trailing integers,
     * its parameter order is the argument order showProductActions receives.
     */
    public ProductStateComposable(InventoryProduct product, boolean isOwned, Modifier modifier, WorkflowState workflowState, boolean enabled, boolean expanded, String label, wa.k_2 onChange, int changed, int changedDefault, int variant) {
        this.variant = variant;
        this.product = product;
        this.isOwned = isOwned;
        this.modifier = modifier;
        this.workflowState = workflowState;
        this.enabled = enabled;
        this.expanded = expanded;
        this.label = label;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = changedDefault;
    }

    @Override  // Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Case 0 and default are identical line for line. Any change to the call must be made in
        // both for every variant value to behave the same way.
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                // With changed 0x12, Y.d_2.Z receives 0x13.
                int flags = Y.d_2.Z(this.changed | 1);
                InventoryProduct product = this.product;
                boolean owned = this.isOwned;
                Modifier modifier = this.modifier;
                WorkflowState workflowState = this.workflowState;
                boolean enabled = this.enabled;
                boolean expanded = this.expanded;
                String label = this.label;
                wa.k_2 onChange = this.onChange;
                // defaults skips Y.d_2.Z entirely and reaches showProductActions as its last
                // argument.
                int defaults = this.defaults;
                InventoryProductComposables.showProductActions(product, owned, modifier, workflowState, enabled, expanded, label, onChange, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                InventoryProduct product = this.product;
                boolean owned = this.isOwned;
                Modifier modifier = this.modifier;
                WorkflowState workflowState = this.workflowState;
                boolean enabled = this.enabled;
                boolean expanded = this.expanded;
                String label = this.label;
                wa.k_2 onChange = this.onChange;
                int defaults = this.defaults;
                InventoryProductComposables.showProductActions(product, owned, modifier, workflowState, enabled, expanded, label, onChange, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
