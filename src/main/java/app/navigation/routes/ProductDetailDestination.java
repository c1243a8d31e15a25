/*
 * Describes the product detail screen, whose route carries up to three optional query arguments:
 * product id, grade id and owner. getRoute rebuilds the route on each call and drops every
 * argument that is null.
 */
package app.navigation.routes;

import app.checkout.workflow.NavigationConfigurator;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetailDestination implements Destination {
    /**
     * The route pattern a navigation graph registers; route() fills it in.
     */
    public static final String routePattern = "product-detail?productId={productId}&gradeId={gradeId}&owner={owner}";
    /**
     * productId is configured by NavigationConfigurator, while gradeId and owner use
     * NavArgumentConfigurator.
     */
    public static final List queryParams = ka.q_2.P(new d2.e_2[]{
            ya.a.q("productId", new NavigationConfigurator(29)),
            ya.a.q("gradeId", new NavArgumentConfigurator(0)),
            ya.a.q("owner", new NavArgumentConfigurator(1))
    });
    public final Integer gradeId;
    public final Integer productId;
    public final String owner;
    public final String name = "Product Details";

    public ProductDetailDestination(Integer productId, Integer gradeId, String owner) {
        this.productId = productId;
        this.gradeId = gradeId;
        this.owner = owner;
    }

    @Override
    public String getRoute() {
        // Each of the three fields adds an entry only when it is non-null. With productId 5,
        // gradeId null and owner "me", the list is "productId=5" and "owner=me".
        List args = new ArrayList<>();
        Integer productId = this.productId;

        if(productId != null) {
            args.add("productId=" + productId);
        }

        Integer gradeId = this.gradeId;

        if(gradeId != null) {
            args.add("gradeId=" + gradeId);
        }

        String owner = this.owner;
        if (owner != null) {
            args.add("owner=" + owner);
        }

        // When all three fields are null the list is empty, and the route still begins with
        // "product-detail?".
        String queryString = ka.p_2.u0(args, "&", null, null, null, 62);
        return "product-detail?" + queryString;
    }

    @Override
    public x0.e_2 getIcon() {
        // This destination has no icon; callers receive null rather than an icon object.
        return null;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
