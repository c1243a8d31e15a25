/*
 * Immutable price state: integer bounds and a boxed price that can be null; constructor order is
 * min, max, price.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public final class PriceState extends ComposeUtils {
    public final int minValue;
    public final Double price;
    public final int maxValue;

    public PriceState(int minValue, int maxValue, Double price) {
        this.minValue = minValue;
        this.price = price;
        this.maxValue = maxValue;
    }
}
