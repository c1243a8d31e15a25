/*
 * Stateless class whose single shared instance is created once, at class initialization.
 */
package app.counter;

public final class NoOpHolder {

    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
