/*
 * Contract with an isActive query and a shutdown call.
 */
package app.session;

public interface Lifecycle2 {
    boolean isActive();
    void shutdown();
}
