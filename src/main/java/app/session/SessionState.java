/*
 * Binds a SessionClient to a Callback; both are set once by the constructor and held in final
 * fields.
 */
package app.session;

import M0.SessionClient;

public final class SessionState {
    public final Callback callback;
    public final SessionClient client;

    public SessionState(SessionClient sessionClient, Callback callback) {
        this.client = sessionClient;
        this.callback = callback;
    }
}
