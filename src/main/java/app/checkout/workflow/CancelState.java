/*
 * One shared, field-less instance; adds nothing beyond ComposeUtils.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public final class CancelState extends ComposeUtils {
    public static final CancelState INSTANCE = new CancelState();
}
