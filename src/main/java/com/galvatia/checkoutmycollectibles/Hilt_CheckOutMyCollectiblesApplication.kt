package com.galvatia.checkoutmycollectibles

import android.app.Application
import app.checkout.ui2.AppComponent
import common.SettingsModule
import config.BuildFlags
import config.Environment
import context.ApplicationContextModule
import network.NetworkModule

/**
 * The part of the @HiltAndroidApp application that Hilt generates: the app graph, built once on
 * first use with the application context.
 */
abstract class Hilt_CheckOutMyCollectiblesApplication : Application() {
    val component: AppComponent by lazy {
        AppComponent(NetworkModule(), SettingsModule(), ApplicationContextModule(this), Environment(), BuildFlags())
    }
}
