/*
 * Workflow state wrapping a single Marker, which may be any implementation.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public final class MarkerHolderState extends ComposeUtils {
    public final Marker marker;

    public MarkerHolderState(Marker marker) {
        this.marker = marker;
    }
}
