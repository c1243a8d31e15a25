package com.galvatia.checkoutmycollectibles.dashboard

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import app.auth.AuthInterceptor
import app.auth.SignInCoroutine
import app.featureflag.FeatureFlagRepository
import app.navigation.routes.DashboardDestination
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

typealias AppRule = AndroidComposeTestRule<*, MainActivity>

/** Turns the sales-history and purchase-history flags on through their local values (the server's list agrees). */
fun historyFlagsOn() {
    val flags = TestServer.app().component.dataSourceProvider.get() as FeatureFlagRepository
    flags.localFeatures = flags.localFeatures.map { if (it.key.endsWith("-history")) it.copy(value = "true") else it }
}

/** Signs the MSAL stand-in's local account in through the app's auth service, as the sign-in screen does. */
fun AppRule.signIn() {
    val auth = TestServer.app().component.schedulerProvider.get() as AuthInterceptor
    runOnUiThread { CoroutineScope(Dispatchers.Main).launch { callbackFlow<SignInCoroutine?> { auth.startSignInWithGoogle(this) }.take(2).toList() } }
    waitForIdle()
}

/**
 * The route that a click on [text] asks for: where the nav host went (then back to the dashboard), or for a route that
 * is not registered yet, the one the controller refused.
 */
fun AppRule.routeAskedBy(text: String): String? {
    val controller = activity.newIntentHandler!!.navController
    return try {
        onNodeWithText(text).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        waitForIdle()
        controller.currentDestination?.route.also {
            if (it != DashboardDestination.route) runOnUiThread { controller.popBackStack() }
        }
    } catch (e: IllegalArgumentException) {
        e.message
    }
}
