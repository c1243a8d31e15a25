package com.galvatia.checkoutmycollectibles

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import android.content.SharedPreferences
import app.adapter.DelegatingAdapter
import app.auth.AuthInterceptor
import app.checkout.ui2.AppComponent
import app.featureflag.FeatureFlagRepository
import apppreferences.AppPreferences
import main.MainViewModel
import sessiondata.SessionRepository

/**
 * The part of the @AndroidEntryPoint activity that Hilt generates: before the activity is created,
 * its @Inject fields are filled from the app graph, and its view models are built from the graph's
 * bindings.
 */
abstract class Hilt_MainActivity : FragmentActivity() {
    private val component: AppComponent
        get() = (application as Hilt_CheckOutMyCollectiblesApplication).component

    override fun onCreate(savedInstanceState: Bundle?) {
        val activity = this as MainActivity
        activity.authService = component.schedulerProvider.get() as AuthInterceptor
        activity.featureFlagRepository = DelegatingAdapter(component.dataSourceProvider.get() as FeatureFlagRepository)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                MainViewModel(
                    component.schedulerProvider.get() as AuthInterceptor,
                    AppPreferences(component.preferencesProvider.get() as SharedPreferences),
                    SessionRepository(AppComponent.provideApiService(component)),
                )
            }
        }
}
