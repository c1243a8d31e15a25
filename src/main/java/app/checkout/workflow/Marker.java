/*
 * Empty tagging interface; MarkerHolderState wraps an instance of it.
 */
package app.checkout.workflow;

public interface Marker {
}
