/*
 * Abstract base for workflow states, adding nothing to ComposeUtils itself.
 */
package app.checkout.workflow;

import app.shared.ui.ComposeUtils;

public abstract class BaseState extends ComposeUtils {
}
