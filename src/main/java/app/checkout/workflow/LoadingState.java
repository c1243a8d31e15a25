/*
 * One shared, field-less instance; adds nothing beyond ComposeUtils.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public final class LoadingState extends ComposeUtils {
    public static final LoadingState INSTANCE = new LoadingState();
}
