/*
 * Supplies a text label for whatever implements it.
 */
package app.checkout.workflow;

public interface LabelProvider {
    String getLabel();
}
