/*
 * Passes linear acceleration readings to an ActionCallback: sensor is the device's default linear
 * acceleration sensor, or null if there is none, and each matching event hands on its first value.
 */
package app.auth

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.actions.ActionCallback

class AccelerationListener(sensorManager: SensorManager, actionCallback: ActionCallback) : SensorEventListener {
    val actionCallback: ActionCallback = actionCallback
    val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)

    override fun onSensorChanged(event: SensorEvent) {
        // Exceptions from the callback are swallowed, so none escape onSensorChanged.
        try {
            if (event.sensor.type == Sensor.TYPE_LINEAR_ACCELERATION) {
                // Passes on the X axis value
                actionCallback.invoke(event.values[0])
            }
        } catch (_: Exception) {
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
