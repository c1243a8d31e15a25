/*
 * A single shared instance of a ya.a subtype with no state of its own, reached through INSTANCE.
 */
package sensor;

public final class DefaultSensorSource extends ya.a {
    public static final DefaultSensorSource INSTANCE = new DefaultSensorSource();
}
