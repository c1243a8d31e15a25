/*
 * Starts MainActivity against the test server, goes straight to the notification settings route
 * and checks three things. An offer toggle is saved to the server and then shown off. Clearing
 * recently viewed empties home's list after confirmation. With POST_NOTIFICATIONS granted, the
 * permission row starts the system notification settings. The server rule runs outside the compose
 * rule, so its setup seeds a viewed product in the database before the activity launches.
 */
package com.galvatia.checkoutmycollectibles.settings

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.routes.TabDestination
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import productdetail.store.ProductDetailLoader
import server.StubServer

/** The notification settings, opened by their route from the running app. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    private val server = TestServer.rule {
        // A product viewed before the app starts, for home's Recently Viewed.
        runBlocking(Dispatchers.IO) {
            // The database comes from the app component, so the seed goes into the same database
            // the app uses. runBlocking makes the write finish before the rule goes on to launch
            // the activity.
            val database = TestServer.app().component.databaseProvider.get() as ComcDatabase
            // The description is changed so the test can find the seeded product by its text.
            ProductDetailLoader.saveProductDetail(database.productDetailDao(), ProductDetail.mock().copy(description = "Viewed card"))
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    private fun openSettings() {
        // Navigation runs on the UI thread through the activity's NAV_HOST_CONTROLLER. The wait
        // then counts toggleable nodes, and exactly two mark the settings screen as shown.
        compose.runOnUiThread { compose.activity.NAV_HOST_CONTROLLER!!.navigate(TabDestination.notificationSettings.route) }
        compose.waitUntil(10_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun anOfferToggleIsStoredOnTheServer() {
        openSettings()
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        // This reads the server's stored user, so it waits on the request the app sent, not on the
        // screen.
        compose.waitUntil(10_000) { !StubServer.store.user.notificationSettings.offers }
        // The screen shows the stored settings: offers off.
        compose.waitUntil(10_000) { runCatching { compose.onAllNodes(isToggleable()).onFirst().assertIsOff() }.isSuccess }
    }

    @Test
    fun clearingRecentlyViewedEmptiesHomesListAfterConfirming() {
        // Waiting for the card first proves the seed reached home before settings opens, so its
        // later absence means it was cleared.
        compose.awaitText("Viewed card")
        openSettings()
        compose.onNodeWithText("Clear recently viewed").performClick()
        // The confirmation (ConfirmDialogContent): Delete confirms; the title's close button leaves.
        compose.onNodeWithText("Delete").performClick()
        // The close button is found by a content description looked up through the activity from a
        // string resource id.
        compose.onNodeWithContentDescription(compose.activity.getString(2131689554)).performClick()
        // Home's Recent Auctions text shows that the app is back on home.
        compose.awaitText("Recent Auctions")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Viewed card")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun withThePermissionGrantedItsRowOpensTheSystemSettings() {
        // The permission is granted before the screen opens, so the row is shown in its granted
        // state.
        shadowOf(compose.activity.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        openSettings()
        compose.onNodeWithText("Notification permission").performClick()
        // nextStartedActivity returns the intent that the row started, and its action must be the
        // system's app notification settings.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(compose.activity).nextStartedActivity?.action)
    }
}
