/*
 * One shared, field-less instance; adds nothing beyond ComposeUtils.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public final class RetryState extends ComposeUtils {
    public static final RetryState INSTANCE = new RetryState();
}
