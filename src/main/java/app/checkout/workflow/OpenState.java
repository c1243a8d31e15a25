/*
 * One shared, field-less instance; adds nothing beyond ComposeUtils.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public final class OpenState extends ComposeUtils {
    public static final OpenState INSTANCE = new OpenState();
}
