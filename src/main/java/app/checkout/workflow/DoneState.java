/*
 * One shared, field-less instance; adds nothing beyond ComposeUtils.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public final class DoneState extends ComposeUtils {
    public static final DoneState INSTANCE = new DoneState();
}
