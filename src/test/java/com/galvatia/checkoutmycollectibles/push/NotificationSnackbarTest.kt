/*
 * Waits for home to load, then hands a notification payload to ForegroundMessages as a push
 * received while the app is open. The test follows the snackbar's View to the offer detail.
 */
package com.galvatia.checkoutmycollectibles.push

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import notifications.ForegroundMessages
import notifications.NotificationPayload
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A push message received while the app is open shows in the snackbar; its View opens the offer it names. */
@RunWith(RobolectricTestRunner::class)
class NotificationSnackbarTest {
    private val server = TestServer.rule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun viewOpensTheOfferOfTheMessage() {
        compose.awaitText("Recent Auctions")
        // The bundle carries the title and body shown in the snackbar, plus type offer and
        // transactionId 7101. That transaction id names the offer whose detail View opens, here
        // the one showing Yadier Molina.
        ForegroundMessages.receive(
            NotificationPayload(
                bundleOf("gcm.n.e" to "1", "gcm.n.title" to "New offer", "gcm.n.body" to "An offer is waiting", "type" to "offer", "transactionId" to "7101")
            )
        )
        compose.awaitText("New offer", substring = true)
        compose.onNodeWithText("View").performClick()
        compose.awaitText("Yadier Molina", substring = true)
    }
}
