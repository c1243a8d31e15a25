/*
 * One shared, field-less instance; adds nothing beyond ComposeUtils.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public final class ReadyState extends ComposeUtils {
    public static final ReadyState INSTANCE = new ReadyState();
}
