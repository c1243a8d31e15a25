/*
 * Hilt application that exposes itself through a static instance and registers an ActivityTracker
 * for activity lifecycle callbacks.
 */
package com.galvatia.checkoutmycollectibles

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import tracking.ActivityTracker

@HiltAndroidApp
class CheckOutMyCollectiblesApplication : Hilt_CheckOutMyCollectiblesApplication() {

    val lifecycleCallbacks = ActivityTracker(1)

    init {
        // Assigned during construction, so instance can be read before onCreate runs.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    companion object {
        lateinit var instance: CheckOutMyCollectiblesApplication
    }

}
