/*
 * Packs the arguments of one of two composable calls into a single Function2, so the call can be
 * replayed later with a composer and a changed mask. Each constructor sets kind and stores its
 * arguments in shared generic slots. invoke switches on kind, casts the slots back to their real
 * types and calls either InventoryProductComposables.showActionButton or
 * FollowScreens.FollowCategories. Both paths pass Y.d_2.Z(changed | 1) as the mask and return
 * Unit.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;

import java.util.List;

import app.follow.FollowScreens;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.auction.WorkflowState;
import Y.Composer;

public final class ComposableRecomposeWrapper implements Function2 {

    /**
     * 0 selects the action-button call and 1 the follow-categories call; only the constructors set
     * it, and invoke reads it.
     */
    public final int kind;

    /**
     * first to fourth, flag, flagTwo and callback are shared slots whose meaning depends on kind;
     * invoke must cast each back to the type its constructor stored.
     */
    public final Object first;

    public final Object second;

    public final boolean flag;

    public final Object third;

    public final boolean flagTwo;

    public final Object fourth;

    public final Function1 callback;

    public final int changed;


    public ComposableRecomposeWrapper(final Modifier modifier, final WorkflowState workflowState, final boolean isActive, final InventoryProduct product, final boolean enabled, final String label, final Function1 onClick, final int $changed) {

        this.kind = 0;

        this.first = modifier;

        this.second = workflowState;

        this.flag = isActive;

        this.third = product;

        this.flagTwo = enabled;

        this.fourth = label;

        this.callback = onClick;

        this.changed = $changed;

    }


    /**
     * The slot order differs from the first constructor: categories go in first, selectionState in
     * second, onExpandToggle in third and content in fourth.
     */
    public ComposableRecomposeWrapper(final boolean isExpanded, final boolean showCategories, final List categories, final SnapshotStateMap selectionState, final Function2 onExpandToggle, final Function1 onSelectionChanged, final Function2 content, final int $changed) {

        this.kind = 1;

        this.flag = isExpanded;

        this.flagTwo = showCategories;

        this.first = categories;

        this.second = selectionState;

        this.third = onExpandToggle;

        this.callback = onSelectionChanged;

        this.fourth = content;

        this.changed = $changed;

    }


    @Override

    public final Object invoke(final Object p1, final Object p2) {

        switch (this.kind) {

            case 0: {

                final Composer $composer = (Composer) p1;

                // Bit 0 of the stored mask is forced on before Y.d_2.Z gets it; e.g. a stored 6
                // becomes 7, and a stored 7 stays 7.
                final int $changed = Y.d_2.Z(this.changed | 1);

                final Modifier modifier = (Modifier) this.first;
                final WorkflowState workflowState = (WorkflowState) this.second;
                final boolean isActive = this.flag;
                final InventoryProduct product = (InventoryProduct) this.third;
                final boolean enabled = this.flagTwo;
                final String label = (String) this.fourth;
                final Function1 onClick = this.callback;

                InventoryProductComposables.showActionButton(modifier, workflowState, isActive, product, enabled, label, onClick, $composer, $changed);

                return Unit.INSTANCE;

            }

            // Kind 0 is handled above, so a wrapper built by the second constructor, kind 1,
            // always ends up calling FollowCategories.
            default: {

                final Composer $composer = (Composer) p1;

                final int $changed = Y.d_2.Z(this.changed | 1);

                final boolean isExpanded = this.flag;
                final boolean showCategories = this.flagTwo;
                final List categories = (List) this.first;
                final SnapshotStateMap selectionState = (SnapshotStateMap) this.second;
                final Function2 onExpandToggle = (Function2) this.third;
                final Function1 onSelectionChanged = this.callback;
                final Function2 content = (Function2) this.fourth;

                FollowScreens.FollowCategories(isExpanded, showCategories, categories, selectionState, onExpandToggle, onSelectionChanged, content, $composer, $changed);

                return Unit.INSTANCE;

            }

        }

    }

}
