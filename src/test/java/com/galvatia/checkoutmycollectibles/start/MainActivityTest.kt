/*
 * Launches MainActivity with Robolectric activity controllers against a signed-in, connected test
 * server. It checks the locale, the forced-update check on resume, and how notification extras and
 * view links choose the start destination. Each launch is recorded so that stop() can pause, stop
 * and destroy it. DestinationHolder.destination is cleared before and after each test because it
 * is static and would otherwise carry over.
 */
package com.galvatia.checkoutmycollectibles.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.featureflag.FeatureFlagRepository
import com.google.android.play.core.appupdate.AppUpdateManager
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
import androidx.lifecycle.Lifecycle
import app.navigation.routes.DestinationHolder
import app.navigation.routes.ItemDetailDestination
import app.navigation.routes.OffersDestination
import app.navigation.routes.OffersHistoryDestination
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.screenTexts
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun start() {
        // The server is started, the network connected and the user signed in, in that order,
        // before any activity launches.
        TestServer.start()
        TestServer.connectNetwork()
        TestServer.signIn()
        DestinationHolder.destination = null
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() {
        // The launched activities end: the next test starts with none (what Compose posted as they ended runs at the next
        // test's setup: ComposeDispatcherRevival).
        launched.forEach { it.pause().stop().destroy() }
        StubServer.shutdown()
        // The destination a launch chose is static: it would open in the next test's app.
        DestinationHolder.destination = null
    }

    /**
     * setup() drives the activity through create, start and resume. The controller is kept for
     * teardown.
     */
    private fun launch(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { launched += it }

    @Test
    fun appStartsInEnglishWithTheBottomBar() {
        // With French as the default before launch, the test shows that starting the app sets the
        // default language to English.
        Locale.setDefault(Locale.FRENCH)
        val controller = launch(Intent())
        assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        assertEquals("en", Locale.getDefault().language)
        // The four tab labels among the screen's texts show that the bottom bar is on screen.
        assertTrue(screenTexts(controller.get()).containsAll(listOf("Home", "Search", "Offers", "Dashboard")))
    }

    @Test
    fun forcedUpdateIsCheckedOnResumeOnlyAfterALongStop() {
        // A bundle whose force-update flag is on (version 0, so resumes check only after a stop).
        val flags = TestServer.app().component.dataSourceProvider.get() as FeatureFlagRepository
        // Only the force-update entry changes; every other flag keeps its value.
        flags.localFeatures = flags.localFeatures.map {
            if (it.key == "android-show-force-update-dialog") it.copy(value = "true") else it
        }
        val controller = launch(Intent())
        var checks = 0
        // A dynamic proxy implements AppUpdateManager: it counts getAppUpdateInfo calls and
        // returns null from every method.
        controller.get().appUpdateManager = Proxy.newProxyInstance(
            AppUpdateManager::class.java.classLoader, arrayOf(AppUpdateManager::class.java)
        ) { _, method, _ -> if (method.name == "getAppUpdateInfo") checks++; null } as AppUpdateManager

        // A quick stop and restart must not check for an update.
        controller.pause().stop().start().resume()
        assertEquals(0, checks)
        controller.pause().stop()
        // Reflection moves lastStopTime 16 minutes back, so the next start counts as coming after
        // a long stop and checks exactly once.
        MainActivity::class.java.getDeclaredField("lastStopTime").apply { isAccessible = true }
            .set(controller.get(), Date(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(16)))
        controller.start().resume()
        assertEquals(1, checks)
    }

    @Test
    fun notificationsAndLinksSelectTheDestination() {
        // An offer notification with no transaction id selects the offers history destination.
        val offers = launch(Intent().putExtra("type", "offer"))
        assertTrue(DestinationHolder.destination is OffersHistoryDestination)
        // The nav host opens it: the offers list's tabs are on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screenTexts(offers.get()).containsAll(listOf("ACTIVE", "HISTORY")))
        // With a transactionId extra of "7101", the destination holds the offer id as the number
        // 7101.
        val offer = launch(Intent().putExtra("type", "offer").putExtra("transactionId", "7101"))
        assertEquals(7101, (DestinationHolder.destination as OffersDestination).offerTransactionId)
        // With an id the nav host opens that offer's detail (seeded offer 7101 from cardhound).
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the looper 100 ms per step, until the offer's detail
        // text appears. The loop ends silently on timeout, so the assertion after it does the
        // failing.
        while ("cardhound" !in screenTexts(offer.get()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("cardhound" in screenTexts(offer.get()))
        // A saved-search notification opens the Saved Searches screen with the server's saved searches.
        val saved = launch(Intent().putExtra("type", "savedsearch"))
        val until = System.currentTimeMillis() + 10_000
        while ("Numbered hockey" !in screenTexts(saved.get()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("Numbered hockey" in screenTexts(saved.get()))

        // Cleared so that each link check sees only what that link sets.
        DestinationHolder.destination = null
        // With a trailing slash after the item number, no destination is chosen.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/item/123/")))
        assertNull(DestinationHolder.destination)
        // Without the slash, the number in the path becomes the item id 123.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/item/123")))
        assertEquals(123, (DestinationHolder.destination as ItemDetailDestination).itemId)
    }
}
