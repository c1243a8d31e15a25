/*
 * Hosts the app's Compose UI and wires app-wide services when created: it links the network
 * registry to a connectivity source and a shared network monitor, picks a start destination from
 * notification extras or a deep link, then sets the content. Feature flags decide whether a
 * Braintree payment flow is built and whether Play update checks run. Update checks are spread
 * across lifecycle callbacks: onStop stamps the stop time and onResume compares against it to
 * decide whether to check again. onDestroy detaches the monitor listener that onCreate added.
 */
package com.galvatia.checkoutmycollectibles

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.X_2
import app.auth.AuthInterceptor
import auth.SessionRefreshTask
import app.actions.ActionCallback
import app.actions.UpdateActivity
import com.galvatia.checkoutmycollectibles.core.enums.NotificationCategories
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import connectivity.ConnectivitySource
import dagger.hilt.android.AndroidEntryPoint
import app.adapter.DelegatingAdapter
import holders.ConnectionListener
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import main.MainViewModel
import navigation.NewIntentHandler
import network.NetworkMonitor
import network.NetworkMonitorListener
import network.NetworkProvider
import network.NetworkRegistry
import payments.BraintreeFlow
import results.ResultHandler
import app.navigation.routes.DestinationHolder
import app.navigation.routes.ItemDetailDestination
import app.navigation.routes.OffersDestination
import app.navigation.routes.OffersHistoryDestination
import app.navigation.routes.SavedSearchDestination
import tracking.ConnectivityTracker
import app.ixmerix.ui.ScreenLambda
import update.UpdateInfoHandler

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), UpdateActivity {

    @Inject
    lateinit var featureFlagRepository: DelegatingAdapter
    @Inject
    lateinit var authService: AuthInterceptor
    /**
     * Stays null until assigned from outside, and onNewIntent forwards intents only while it is
     * set.
     */
    var newIntentHandler: NewIntentHandler? = null
    private var braintreeFlow: BraintreeFlow? = null
    override var appUpdateManager: AppUpdateManager? = null
    private var forceUpdateVersion: Int = 0
    /**
     * Set in onStop and cleared in onResume, so it is non-null only across a stop and resume pair
     * while the force-update flag is on.
     */
    private var lastStopTime: Date? = null
    private var networkMonitorListener: NetworkMonitorListener? = null

    /** The root's nav controller; the root screen sets it on each pass. */
    var NAV_HOST_CONTROLLER: NavController? = null

    /** Starts Play's update flow for a forced update (ActionCallback kind 12). */
    override val updateLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}

    companion object {
        const val ZERO = 0
    }

    val activityLauncher =
        registerForActivityResult(X_2(4), ResultHandler(13))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel: MainViewModel by viewModels()

        // The same connectionState is wrapped by the registry listener and passed to the root
        // screen.
        val connectionState = BraintreeFlow(4, false)
        NetworkRegistry.getInstance().listener = ConnectionListener(1, connectionState)
        val application = this.application
        val networkProvider = NetworkProvider(application)
        val connectivityTracker = ConnectivityTracker(application, networkProvider)
        val connectivitySource = ConnectivitySource(2, connectivityTracker)
        val networkRegistry: NetworkRegistry = NetworkRegistry.getInstance()
        networkRegistry.source = connectivitySource
        networkRegistry.start(application)

        IntentFilter("android.net.conn.CONNECTIVITY_CHANGE").addAction("android.intent.action.AIRPLANE_MODE")
        // Lazily creates the shared network monitor
        val networkMonitor = synchronized(NetworkMonitor::class.java) {
            if (NetworkMonitor.instance == null) {
                NetworkMonitor.instance = NetworkMonitor(application)
            }
            NetworkMonitor.instance!!
        }
        // Kept in a field so onDestroy can remove this exact listener, otherwise every recreated
        // activity would leave one more listener on the shared monitor.
        networkMonitorListener = NetworkMonitorListener(networkRegistry).also { networkMonitor.listeners.add(it) }

        val data = DestinationHolder.destination
        val intent = this.intent
        val type = intent.getStringExtra("type")
        // Notification launches carry a "type" extra; a type matching no category leaves the
        // current destination unchanged.
        if (type != null) {
            if (type == NotificationCategories.ITEM.type) {
                intent.getStringExtra(NotificationCategories.ITEM.id_type)?.toIntOrNull()?.let {
                    DestinationHolder.destination = ItemDetailDestination(null, null, it, 3)
                }
            } else if (type == NotificationCategories.OFFER.type) {
                val offerId = intent.getStringExtra(NotificationCategories.OFFER.id_type)?.toIntOrNull()
                // An offer id that is missing or not numeric falls back to the offers history
                // screen.
                if (offerId != null) {
                    DestinationHolder.destination = OffersDestination(offerId, 0, 6)
                } else {
                    DestinationHolder.destination = OffersHistoryDestination()
                }
            } else if (type == NotificationCategories.SAVED_SEARCH.type) {
                DestinationHolder.destination = SavedSearchDestination.INSTANCE
            }
        } else {
            // Link clicked
            intent.data?.toString()?.let { path ->
                if (path.contains("/item/")) {
                    // For a path such as /shop/item/42 the text after the last "/item/" is "42",
                    // giving item 42; /shop/item/42/photos yields "42/photos", which fails
                    // toIntOrNull and leaves the destination unchanged.
                    path.split("/item/")
                        .lastOrNull()
                        ?.toIntOrNull()
                        ?.let { ItemDetailDestination(null, null, it, 3) }
                        ?.let { DestinationHolder.destination = it }
                }
            }
        }

        setContent {
            ScreenLambda(
                this@MainActivity, connectionState, viewModel, 7
            )(currentComposer, 0)
        }

        val mainViewModel = viewModel
        // The payment flow exists only when this flag is on; otherwise braintreeFlow stays null.
        if (featureFlagRepository.isEnabled("braintree-payment-feature")) {
            braintreeFlow = BraintreeFlow(this, ActionCallback(20, mainViewModel))
            braintreeFlow?.activity = this
        }

        // We check force update
        if (featureFlagRepository.isEnabled("android-show-force-update-dialog")) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            // Defaults to 0 when the flag holds no value, which falls into the check-at-create
            // branch.
            forceUpdateVersion = featureFlagRepository.getInt(0, "android-google-play-update-version")
            // Values up to 5437 check once here and then only after a long stop; larger values
            // skip this and check on every resume, including the onResume that follows creation.
            if (forceUpdateVersion <= 5437) {
                checkForAppUpdate()
            }
        }
        //change language
        val newLocale = Locale.ENGLISH
        // Locale.ENGLISH.toString() is "en", so the configuration is rewritten only when the
        // device language is something else.
        val languageChanged = Locale.getDefault().language != newLocale.toString()
        if (languageChanged) {
            Locale.setDefault(newLocale)
            val config = Configuration(resources.configuration)
            config.setLocale(newLocale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        newIntentHandler?.handleIntent(intent)
    }

    public override fun onResume() {
        super.onResume()
        // Runs a session refresh on each resume; lifecycleScope cancels it if the activity is
        // destroyed first.
        lifecycleScope.launch(block = SessionRefreshTask(authService, null))
        val overflow = BufferOverflow.SUSPEND
        // We check force update
        if (featureFlagRepository.isEnabled("android-show-force-update-dialog")) {
            if (forceUpdateVersion > 5437) {
                checkForAppUpdate()
            } else {
                // toMinutes truncates, so a stop of 15 minutes 59 seconds gives 15 and no check,
                // while 16 minutes triggers one; a first resume after onCreate has no stop time
                // and skips this.
                if (lastStopTime != null && TimeUnit.MILLISECONDS.toMinutes(
                        Date().time - lastStopTime!!.time
                    ) > 15
                ) {
                    checkForAppUpdate()
                }
            }
            // Cleared so a later resume without an intervening stop cannot reuse an old stop time.
            lastStopTime = null
        }
    }

    public override fun onStop() {
        super.onStop()
        if (featureFlagRepository.isEnabled("android-show-force-update-dialog")) {
            // Only recorded while the flag is on, matching the only branch in onResume that reads
            // it.
            lastStopTime = Date()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        networkMonitorListener?.let { NetworkMonitor.instance?.listeners?.remove(it) }
        networkMonitorListener = null
    }

    fun checkForAppUpdate() {
        // Does nothing when appUpdateManager is null, which happens if the flag was off during
        // onCreate even if it is on at a later resume.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener(
            ActionCallback(21, UpdateInfoHandler(12, this))
        )
    }


}
