/*
 * One shared, field-less instance; adds nothing beyond ComposeUtils.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public final class ErrorState extends ComposeUtils {
    public static final ErrorState INSTANCE = new ErrorState();
}
