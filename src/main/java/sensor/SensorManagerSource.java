/*
 * A ya.a subtype that carries an Android SensorManager, given at construction and held in a final
 * field, unlike the stateless DefaultSensorSource.
 */
package sensor;

import android.hardware.SensorManager;

public final class SensorManagerSource extends ya.a {
    public final SensorManager sensorManager;

    public SensorManagerSource(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }
}
