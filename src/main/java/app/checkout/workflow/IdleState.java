/*
 * Shared field-less instance; unlike the other states, not a ComposeUtils subclass.
 */
package app.checkout.workflow;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();
}
