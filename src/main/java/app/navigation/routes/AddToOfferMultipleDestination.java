/*
 * Destination for adding to an offer from a product, holding a nullable productId and gradeId and
 * an optional owner. routePattern names three placeholders, and navArguments declares one argument
 * per placeholder, each configured by its own NavigationConfigurator. route() fills in the current
 * values. There is no icon, and the name shown is Product Details.
 */
package app.navigation.routes;

import app.checkout.workflow.NavigationConfigurator;

import ka.p_2;
import ka.q_2;

import java.util.ArrayList;
import java.util.List;

public final class AddToOfferMultipleDestination implements Destination {
    /**
     * The route pattern a navigation graph registers; route() fills it in.
     */
    public static final String routePattern = "add-to-offer-multiple?productId={productId}&gradeId={gradeId}&owner={owner}";
    public static final List navArguments = q_2.P(new d2.e_2[]{ya.a.q("productId", new NavigationConfigurator(16)), ya.a.q("gradeId", new NavigationConfigurator(17)), ya.a.q("owner", new NavigationConfigurator(18))});
    public final Integer gradeId;
    public final String owner;
    public final Integer productId;

    public AddToOfferMultipleDestination(Integer num, Integer num2, String str) {
        this.productId = num;
        this.gradeId = num2;
        this.owner = str;
    }

    @Override // app.navigation.routes.Destination
    public final String route() {
        ArrayList arrayList = new ArrayList();
        // These two are appended whatever their value, so a null id still appears, as
        // productId=null; only owner is skipped when null.
        arrayList.add("productId=" + this.productId);
        arrayList.add("gradeId=" + this.gradeId);
        String str = this.owner;
        if (str != null) {
            arrayList.add("owner=".concat(str));
        }
        // The parts and the "&" separator go to p_2.u0, and its result follows the fixed
        // add-to-offer-multiple? prefix.
        return "add-to-offer-multiple?".concat(p_2.u0(arrayList, "&", null, null, null, 62));
    }

    @Override // app.navigation.routes.Destination
    public final x0.e_2 getIcon() {
        return null;
    }

    @Override // app.navigation.routes.Destination
    public final String getName() {
        return "Product Details";
    }
}
