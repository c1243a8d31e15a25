/*
 * Same min, max and nullable price fields as PriceState, but built on RangeBase rather than
 * ComposeUtils.
 */
package app.checkout.workflow;

public final class RangeState extends RangeBase {
    public final int minValue;
    public final Double price;
    public final int maxValue;

    public RangeState(int minValue, int maxValue, Double price) {
        this.minValue = minValue;
        this.price = price;
        this.maxValue = maxValue;
    }
}
