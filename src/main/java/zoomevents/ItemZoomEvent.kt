package zoomevents

import android.hardware.SensorManager

/**
 * What the item zoom screen asks of its view model.
 */
sealed class ItemZoomEvent {
    object Flip : ItemZoomEvent()

    /**
     * Listen to the device's linear acceleration, so a shake flips the card.
     */
    data class RegisterSensors(val sensorManager: SensorManager) : ItemZoomEvent()
}
