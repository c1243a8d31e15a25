/*
 * Replays one of three composable calls, each taking a subject, a wa.k_2 and a boolean, chosen by
 * variant, with subject cast to the type that call needs. Variant 0 calls
 * ProductScreensKt.ownershipInfo, 1 calls CardComposables.productOption, and every other value
 * calls SearchFilterPanel.filterTextField.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;

import androidx.compose.runtime.Composer;
import app.cards.CardComposables;
import app.compose.SearchFilterPanel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductValueComposable implements Function2 {
    public final int variant;
    public final Object subject;
    public final wa.k_2 onChange;
    public final boolean isOwned;
    public final int changed;

    /**
     * Used for variants 0 and 1, which both read subject as an InventoryProduct. Any other variant
     * passed here sends the product to the default branch, which casts subject to String.
     */
    public ProductValueComposable(InventoryProduct product, wa.k_2 onChange,
                                  boolean isOwned, int changed, int variant) {
        this.variant = variant;
        this.subject = product;
        this.onChange = onChange;
        this.isOwned = isOwned;
        this.changed = changed;
    }

    /**
     * Fixes variant 2 and stores the title in subject, which reaches filterTextField through the
     * default branch.
     */
    public ProductValueComposable(String title, boolean isOwned,
                                  wa.k_2 onChange, int changed) {
        this.variant = 2;
        this.subject = title;
        this.isOwned = isOwned;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                // changed 0x04 becomes 0x05 before Y.d_2.Z here, as in the other branches.
                int flags = Y.d_2.Z(this.changed | 1);
                ProductScreensKt.ownershipInfo((InventoryProduct) this.subject,
                        this.onChange, this.isOwned, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                CardComposables.productOption((InventoryProduct) this.subject,
                        this.onChange, this.isOwned, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int flags = Y.d_2.Z(this.changed | 1);
                // filterTextField takes isOwned before onChange, the reverse of the other two
                // calls.
                SearchFilterPanel.filterTextField((String) this.subject,
                        this.isOwned, this.onChange, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
