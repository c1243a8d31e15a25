/*
 * Navigates from the running app to the report screen for item 122373840. It submits first with no
 * issue chosen and dismisses the refusal, then picks Wrong image and submits again. The test
 * server records each report it receives.
 */
package com.galvatia.checkoutmycollectibles.reportproblem

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.routes.ReportProblemDestination
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.galvatia.checkoutmycollectibles.reportaproblem.model.ProblemSubmitRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** Report a problem, opened by its route from the running app. */
@RunWith(RobolectricTestRunner::class)
class ReportProblemTest {
    private val server = TestServer.rule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun withoutAnIssueItIsRefusedAndWithOneItIsSent() {
        // The !! throws if the activity's nav controller is not set yet. The navigation runs on
        // the UI thread.
        compose.runOnUiThread { compose.activity.NAV_HOST_CONTROLLER!!.navigate(ReportProblemDestination(122373840).route) }
        // Submit shows once the issue options are loaded (a progress indicator stands in its place meanwhile).
        compose.awaitText("Submit")
        compose.onNodeWithText("Submit").performClick()
        compose.awaitText("Please choose the problem with this item.")
        compose.onNodeWithText("OK").performClick()

        compose.onNodeWithText("Choose the problem").performClick()
        compose.awaitText("Wrong image")
        compose.onNodeWithText("Wrong image").performClick()
        compose.onNodeWithText("Submit").performClick()
        compose.awaitText("Thank you", substring = true)
        // Only the second submit reaches the server, as a request built from 1, the item id and an
        // empty string. The refused first attempt added nothing to the recorded reports.
        assertEquals(listOf(ProblemSubmitRequest(1, 122373840, "")), StubServer.store.reports)
    }
}
