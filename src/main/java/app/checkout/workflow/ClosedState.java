/*
 * One shared, field-less instance; adds nothing beyond ComposeUtils.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public final class ClosedState extends ComposeUtils {
    public static final ClosedState INSTANCE = new ClosedState();
}
