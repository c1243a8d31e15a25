/*
 * Turns a ProductDetail into one action sent through a captured Function1: either a grade load
 * request or a product-set search, chosen by variant. Each invoke sends exactly one action and
 * returns Unit.
 */
package app.productdetail.ui;

import app.action.LoadGradeRequest;
import app.action.SearchRequested;
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail;
import com.galvatia.checkoutmycollectibles.search.model.ProductSet;
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductDetailAction2 implements Function0<Unit> {
    // 0 requests the grade of the product, any other value searches the product's set
    public final int variant;
    public final Function1 $onAction;
    public final ProductDetail $detail;

    public ProductDetailAction2(Function1 onAction, ProductDetail detail, int variant) {
        this.variant = variant;
        this.$onAction = onAction;
        this.$detail = detail;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                // The final false is the same for every request built here; the product id and
                // grade id come straight from the detail.
                this.$onAction.invoke(new LoadGradeRequest(this.$detail.getProductId(), this.$detail.getGradeId(), false));
                return Unit.INSTANCE;
            default:
                String setName = this.$detail.getSetName();
                // Only filters and setName below are taken as given; the others are the defaults.
                Map<String, List<String>> filters = ProductSet.Companion.fromProductDetail(this.$detail).getFilters();
                // setName and the filters are read from $detail each time invoke runs, not when
                // the object is constructed.
                SearchParameters parameters = new SearchParameters("", "", null, filters, 1, 100, setName, null,
                        null, null, null, false, null);
                this.$onAction.invoke(new SearchRequested(parameters));
                return Unit.INSTANCE;
        }
    }
}
