/*
 * Keeps the zoom screen's flip state and lets device sensor readings trigger flips. The
 * saved-state handle seeds the image and side once. Events then flip the image or register a
 * single sensor listener, and onCleared unregisters that listener from the same manager it was
 * registered with.
 */
package com.galvatia.checkoutmycollectibles.itemzoom.viewmodel

import android.hardware.SensorManager

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import zoomevents.ItemZoomEvent

import zoomstate.FlipCallback
import zoomstate.ItemZoomUiState

import services.SensorListener

class ItemZoomViewModel(handle: SavedStateHandle) : ViewModel() {

    val state = mutableStateOf(ItemZoomUiState())

    var sensorListener: SensorListener? = null

    private var registeredSensorManager: SensorManager? = null

    init {
        val imageGuid: String? = handle["imageGuid"]
        val isFront: Boolean? = handle["frontOrBack"]
        // State stays at its default when no imageGuid is saved. Only an explicit false for
        // frontOrBack starts flipped, so a missing or true value leaves isFlipped false.
        if (imageGuid != null) {
            state.value = ItemZoomUiState(
                imageGuid = imageGuid,
                description = "",
                isFlipped = isFront == false
            )
        }
    }

    fun onEvent(event: ItemZoomEvent) {
        when (event) {
            is ItemZoomEvent.Flip -> {
                flip()
            }

            is ItemZoomEvent.RegisterSensors -> {
                try {
                    val sensorManager = event.sensorManager
                    // Only the first registration builds a listener, so later RegisterSensors
                    // events do nothing, even when no sensor was found.
                    if (sensorListener == null) {
                        sensorListener = SensorListener(sensorManager, FlipCallback(this))
                        // Registration happens only when the listener exposes a sensor. Otherwise
                        // registeredSensorManager stays null and onCleared has nothing to
                        // unregister.
                        sensorListener!!.sensor?.let { sensor ->
                            sensorManager.registerListener(
                                sensorListener,
                                sensor,
                                SensorManager.SENSOR_DELAY_NORMAL,
                                SensorManager.SENSOR_DELAY_UI
                            )
                            registeredSensorManager = sensorManager
                        }
                    }
                } catch (e: Exception) {
                    // Sensor registration failures are ignored
                }
            }
        }
    }

    fun flip() {
        val current = state.value
        // Each call inverts isFlipped, so two flips return to the starting side.
        state.value = current.copy(isFlipped = !current.isFlipped)
    }

    override fun onCleared() {
        sensorListener?.let { listener ->
            registeredSensorManager?.unregisterListener(listener)
        }
        registeredSensorManager = null
        super.onCleared()
    }

}
