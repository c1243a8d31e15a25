/*
 * Test helpers for the action tests. testApi points a Retrofit CollectiblesApi, reading JSON
 * through Moshi with the app's adapters, at a MockWebServer whose every answer comes from one
 * lambda. awaitMain pumps Robolectric's main looper until a condition holds or 5 s pass.
 */
package com.galvatia.checkoutmycollectibles.actions

import android.os.Looper
import api.CollectiblesApi
import com.galvatia.checkoutmycollectibles.core.data.DateTimeAdapter
import com.galvatia.checkoutmycollectibles.core.data.RookieDesignationAdapter
import com.galvatia.checkoutmycollectibles.core.data.UUIDAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A Retrofit CollectiblesApi on a MockWebServer that answers each path with the given JSON. */
fun testApi(server: MockWebServer, answer: (RecordedRequest) -> String): CollectiblesApi {
    // Every request reaches answer, so one lambda can branch on method, path or query; each reply
    // has status 200 with the returned body.
    server.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = MockResponse().setBody(answer(request))
    }
    // addLast puts the reflective Kotlin factory after the app's adapters, so those adapters win
    // for the types they handle.
    val moshi = Moshi.Builder().add(DateTimeAdapter()).add(UUIDAdapter()).add(RookieDesignationAdapter())
        .addLast(KotlinJsonAdapterFactory()).build()
    // The trailing slash lets the API's relative paths resolve under /web/api/, the prefix the
    // tests assert on recorded paths.
    return Retrofit.Builder().baseUrl(server.url("/web/api/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        .create(CollectiblesApi::class.java)
}

/** Runs the main looper (where viewModelScope resumes) until done() holds, for at most 5 s. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done()) {
        // Throws IllegalStateException with "timed out" once 5 s have passed without done()
        // holding.
        check(System.currentTimeMillis() < end) { "timed out" }
        // Runs queued main-looper tasks, so coroutines waiting on that looper move on.
        shadowOf(Looper.getMainLooper()).idle()
        // A short pause gives the server and network threads time to deliver answers between
        // polls.
        Thread.sleep(5)
    }
}
