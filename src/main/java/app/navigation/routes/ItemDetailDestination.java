/*
 * Destination for an item detail page with optional productId, gradeId, itemId and owner. The
 * static block registers one deep link from a URI template with an itemId placeholder. It also
 * declares four navigation arguments, each with its own NavigationConfigurator. route() adds only
 * the non-null values as query parameters after item-detail?. The title is always Product Details,
 * and there is no icon.
 */
package app.navigation.routes;

import com.braintreepayments.api.Q_2;

import app.checkout.workflow.NavigationConfigurator;

import ka.p_2;
import ka.q_2;

import java.util.ArrayList;
import java.util.List;

public final class ItemDetailDestination implements Destination {
    /**
     * The route pattern a navigation graph registers; route() fills it in.
     */
    public static final String routePattern = "item-detail?productId={productId}&gradeId={gradeId}&itemId={itemId}&owner={owner}";
    public static final List deepLinks;
    public static final List navArguments;
    public final Integer gradeId;
    public final Integer itemId;
    public final String owner;
    public final Integer productId;
    public final String title;

    static {
        // The deep link template is set on a Q_2 through its a_2 field and read back from there to
        // build the d2.x_2.
        Q_2 urlBuilder = new Q_2();
        urlBuilder.a_2 = "exampleapp://item?id={itemId}";
        deepLinks = p7.a.D(new d2.x_2(urlBuilder.a_2));
        navArguments = q_2.P(new d2.e_2[]{ya.a.q("productId", new NavigationConfigurator(20)), ya.a.q("gradeId", new NavigationConfigurator(21)), ya.a.q("itemId", new NavigationConfigurator(22)), ya.a.q("owner", new NavigationConfigurator(23))});
    }

    public ItemDetailDestination(Integer num, Integer num2, Integer num3, int i) {
        // A bit in i replaces an argument with null: bit 1 clears productId, bit 2 clears gradeId,
        // and owner is always null. With i = 3 only itemId is kept; with i = 0 all three given ids
        // are kept.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : num2, num3, null);
    }

    public ItemDetailDestination(Integer num, Integer num2, Integer num3, String str) {
        this.productId = num;
        this.gradeId = num2;
        this.itemId = num3;
        this.owner = str;
        this.title = "Product Details";
    }

    @Override // app.navigation.routes.Destination
    public final String route() {
        // Each value is appended only when not null, in the order productId, gradeId, itemId,
        // owner. With only itemId 9 set, the list holds just itemId=9; with nothing set, it stays
        // empty before going to p_2.u0.
        ArrayList arrayList = new ArrayList();
        Integer num = this.productId;
        if (num != null) {
            arrayList.add("productId=" + num);
        }
        Integer num2 = this.gradeId;
        if (num2 != null) {
            arrayList.add("gradeId=" + num2);
        }
        Integer num3 = this.itemId;
        if (num3 != null) {
            arrayList.add("itemId=" + num3);
        }
        String str = this.owner;
        if (str != null) {
            arrayList.add("owner=".concat(str));
        }
        return "item-detail?".concat(p_2.u0(arrayList, "&", null, null, null, 62));
    }

    @Override // app.navigation.routes.Destination
    public final x0.e_2 getIcon() {
        return null;
    }

    @Override // app.navigation.routes.Destination
    public final String getName() {
        return this.title;
    }
}
