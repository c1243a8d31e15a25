/*
 * Draws the product sections of an inventory product screen from a captured ProductDetailState,
 * InventoryProduct, ProductDetail and action callback. On each call it either goes straight to
 * composerImpl.R() or builds a modifier and obtains seven callbacks that each wrap onAction. It
 * then hands them, with the workflow and watch-item state, to ProductScreensKt.productSections.
 * Each callback is rebuilt only when its inputs are reported changed or nothing usable was stored,
 * so repeated calls with the same onAction, product and detail reuse the earlier objects.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.auction.ProductDetailState;
import app.auction.WorkflowState;
import app.compose.items.ClickAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail;

public final class InventoryProductContent implements Function2<Composer, Integer, Unit> {
    public final ProductDetailState $state;
    public final InventoryProduct $product;
    public final Function1 $onAction;
    public final ProductDetail $detail;

    public InventoryProductContent(InventoryProduct product, ProductDetail detail, ProductDetailState state, Function1 onAction) {
        this.$state = state;
        this.$product = product;
        this.$onAction = onAction;
        this.$detail = detail;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The cast requires the passed Composer to be a ComposerImpl; any other implementation
        // throws ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The sections are built unless the low two bits of changed equal 2 and E() also returns
        // true. A changed of 6 gives 6 & 3 = 2 and may skip, while 3 or 0 always builds.
        if ((changed & 3) != 2 || !composerImpl.E()) {
            ProductDetailState state = this.$state;
            WorkflowState workflowState = state.workflowState;
            // The modifier is rebuilt on every pass through this branch rather than stored. It is
            // built from Modifier.Companion with 1.0f, a value read through
            // composerImpl.l(S.e0_2.a), and r0.H_2.a.
            Modifier modifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 1.0f), ((S.c0_2) composerImpl.l(S.e0_2.a)).j(), r0.H_2.a);
            composerImpl.X(2069247845);
            Function1 onAction = this.$onAction;
            boolean changedClick = composerImpl.g(onAction);
            Object rememberedClick = composerImpl.N();
            Y.S_2 empty = Y.l_2.a;
            // A new object is made and given to h0 when g reports onAction changed or N() returned
            // the Y.l_2.a marker; otherwise the object N() returned is reused. Each later block
            // follows the same steps with its own keys.
            if (changedClick || rememberedClick == empty) {
                rememberedClick = new ClickAdapter(23, onAction);
                composerImpl.h0(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composerImpl.r(false);
            composerImpl.X(2069162413);
            InventoryProduct product = this.$product;
            // Keyed on both product and onAction, so a new product alone is enough to rebuild this
            // callback. The later blocks combine onAction with product or, for the grade and
            // search callbacks, with productDetail.
            boolean changedProduct2 = composerImpl.i(product) | composerImpl.g(onAction);
            Object rememberedProduct2 = composerImpl.N();
            if (changedProduct2 || rememberedProduct2 == empty) {
                rememberedProduct2 = new ProductActionLambda(product, onAction, 2);
                composerImpl.h0(rememberedProduct2);
            }
            Function0 onProduct2 = (Function0) rememberedProduct2;
            composerImpl.r(false);
            composerImpl.X(2069181166);
            boolean changedProduct3 = composerImpl.g(onAction) | composerImpl.i(product);
            Object rememberedProduct3 = composerImpl.N();
            if (changedProduct3 || rememberedProduct3 == empty) {
                rememberedProduct3 = new ProductActionLambda(onAction, product, 3);
                composerImpl.h0(rememberedProduct3);
            }
            Function0 onProduct3 = (Function0) rememberedProduct3;
            composerImpl.r(false);
            composerImpl.X(2069228692);
            boolean changedAction = composerImpl.g(onAction);
            ProductDetail productDetail = this.$detail;
            boolean changedGrade = changedAction | composerImpl.i(productDetail);
            Object rememberedGrade = composerImpl.N();
            if (changedGrade || rememberedGrade == empty) {
                // ProductDetailAction2 variant 0 sends a LoadGradeRequest for the detail's product
                // and grade ids through onAction.
                rememberedGrade = new ProductDetailAction2(onAction, productDetail, 0);
                composerImpl.h0(rememberedGrade);
            }
            Function0 onGrade = (Function0) rememberedGrade;
            composerImpl.r(false);
            composerImpl.X(2069199699);
            boolean changedProduct4 = composerImpl.g(onAction) | composerImpl.i(product);
            Object rememberedProduct4 = composerImpl.N();
            if (changedProduct4 || rememberedProduct4 == empty) {
                rememberedProduct4 = new ProductActionLambda(onAction, product, 4);
                composerImpl.h0(rememberedProduct4);
            }
            Function0 onProduct4 = (Function0) rememberedProduct4;
            composerImpl.r(false);
            composerImpl.X(2069211365);
            boolean changedSearch = composerImpl.g(onAction) | composerImpl.i(productDetail);
            Object rememberedSearch = composerImpl.N();
            if (changedSearch || rememberedSearch == empty) {
                // ProductDetailAction2 variant 1 sends a SearchRequested built from the detail's
                // set name and filters.
                rememberedSearch = new ProductDetailAction2(onAction, productDetail, 1);
                composerImpl.h0(rememberedSearch);
            }
            Function0 onSearch = (Function0) rememberedSearch;
            composerImpl.r(false);
            composerImpl.X(2069242173);
            boolean changedProduct5 = composerImpl.g(onAction) | composerImpl.i(product);
            Object rememberedProduct5 = composerImpl.N();
            if (changedProduct5 || rememberedProduct5 == empty) {
                rememberedProduct5 = new ProductActionLambda(onAction, product, 5);
                composerImpl.h0(rememberedProduct5);
            }
            Function0 onProduct5 = (Function0) rememberedProduct5;
            composerImpl.r(false);
            // this.$product is the same object read into product above, and the callbacks are
            // passed in the order they were built.
            ProductScreensKt.productSections(workflowState, modifier, this.$product, state.watchItemState, onClick, onProduct2, onProduct3, onGrade, onProduct4, onSearch, onProduct5, composerImpl, 0, 0, 0);
            return;
        }
        // Reached only when the low two bits of changed are 2 and E() is true; nothing else is
        // done on that path.
        composerImpl.R();
    }
}
