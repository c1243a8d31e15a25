/*
 * Opens the app straight onto the detail of product 999, which the test server does not know,
 * through the block passed to the server rule. That rule sits outside the compose rule in the
 * chain, so it runs before the activity starts. The detail shows its error text and a Retry, and
 * pressing Retry leads to the same error with Retry still shown.
 */
package com.galvatia.checkoutmycollectibles.productdetail

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.routes.DestinationHolder
import app.navigation.routes.ProductDetailDestination
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product the server does not know: the detail shows the error with a retry, which asks again. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailErrorTest {
    private val server = TestServer.rule { DestinationHolder.destination = ProductDetailDestination(999, 0, null) }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun unknownProductShowsTheErrorAndRetry() {
        compose.awaitText("No internet connection")
        compose.onNodeWithText("Retry").performClick()
        compose.awaitText("No internet connection")
        compose.onNodeWithText("Retry").assertExists()
    }
}
