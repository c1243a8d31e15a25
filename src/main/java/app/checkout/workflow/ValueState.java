/*
 * Workflow state wrapping one untyped payload; readers cast it themselves.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public final class ValueState extends ComposeUtils {
    public final Object payload;

    public ValueState(Object payload) {
        this.payload = payload;
    }
}
