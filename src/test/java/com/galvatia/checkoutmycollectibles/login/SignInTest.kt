package com.galvatia.checkoutmycollectibles.login

import android.content.SharedPreferences
import android.os.Looper
import app.auth.AuthInterceptor
import app.auth.SignInCoroutine
import app.auth.loadAccountsCoroutine
import app.auth.state.AuthLoading
import app.auth.state.AuthSuccess
import app.auth.state.SignOutLoading
import app.auth.state.SignOutSuccess
import app.notifications.events.NotificationEvent
import app.repository.LoginRepository
import apppreferences.AppPreferences
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.core.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import sessiondata.SessionRepository

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val api = TestServer.start().let { TestServer.api() }
    private val auth = TestServer.app().component.schedulerProvider.get() as AuthInterceptor

    @After
    fun stop() = StubServer.shutdown()

    /** Collects the first [count] states on the main thread, running its looper meanwhile (the auth holders live there). */
    private fun <T> Flow<T>.firstOnMain(count: Int): List<T> {
        val states = ArrayList<T>()
        val job = CoroutineScope(Dispatchers.Main).launch { take(count).toList(states) }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return states
    }

    @Test
    fun signInGivesTheTokenAndTheActivationCheckAndSignOutClearsIt() {
        // The login view model's sign-in: the interceptor's interactive sign-in with the MSAL stand-in.
        val signIn = callbackFlow<SignInCoroutine?> { auth.startSignInWithGoogle(this) }.firstOnMain(2)
        assertSame(AuthLoading, signIn[0])
        val token = (signIn[1] as AuthSuccess).result.accessToken
        assertEquals(true, auth.signedIn.d())
        assertEquals(token, auth.getAccessToken())
        // The activation check (GET User/Authenticated) goes out with the Bearer token.
        val activation = runBlocking { LoginRepository(api, 0).fetch("").toList() }
        assertTrue(activation[1] is Response.Success)

        val signOut = callbackFlow<Any> { loadAccountsCoroutine(auth, this) }.firstOnMain(2)
        assertEquals(listOf(SignOutLoading, SignOutSuccess), signOut)
        assertEquals(false, auth.signedIn.d())
        assertNull(auth.accountHolder.d())
        assertEquals("", auth.getAccessToken())
    }

    @Test
    fun offerNotificationsSetTheBadgeCount() {
        val preferences = TestServer.app().component.preferencesProvider.get() as SharedPreferences
        val viewModel = MainViewModel(auth, AppPreferences(preferences), SessionRepository(api))
        viewModel.onEvent(NotificationEvent(2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, viewModel.flow.value.selectedIndex)
    }
}
