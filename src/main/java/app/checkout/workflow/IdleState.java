package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

/**
 * Field-less singleton state; use INSTANCE instead of creating new instances.
 */
public final class IdleState extends ComposeUtils {
    public static final IdleState INSTANCE = new IdleState();
}
