/*
 * Builds MainViewModel from the test server's auth interceptor, preferences and session
 * repository. It checks that the number carried by a NotificationEvent becomes the selected index
 * in the view model's state flow.
 */
package com.galvatia.checkoutmycollectibles.start

import android.content.SharedPreferences
import android.os.Looper
import app.auth.AuthInterceptor
import app.notifications.events.NotificationEvent
import apppreferences.AppPreferences
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.core.viewmodel.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import sessiondata.SessionRepository

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val api = TestServer.start().let { TestServer.api() }
    private val auth = TestServer.app().component.schedulerProvider.get() as AuthInterceptor

    @After
    fun stop() = StubServer.shutdown()

    @Test
    fun offerNotificationsSetTheBadgeCount() {
        val preferences = TestServer.app().component.preferencesProvider.get() as SharedPreferences
        val viewModel = MainViewModel(auth, AppPreferences(preferences), SessionRepository(api))
        viewModel.onEvent(NotificationEvent(2))
        // Idling runs the work the event posted before flow.value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, viewModel.flow.value.selectedIndex)
    }
}
