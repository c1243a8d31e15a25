package com.galvatia.checkoutmycollectibles.featureflag

import android.app.Application
import app.adapter.DelegatingAdapter
import app.featureflag.FeatureFlagRepository
import com.galvatia.checkoutmycollectibles.collectiblesApi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: FeatureFlagRepository

    @Before
    fun loadRemoteFeatures() {
        server.enqueue(
            MockResponse().setBody(
                """[{"featureId":1,"featureName":"beta-feedback-instructions"},
                    {"featureId":2,"featureName":"EnableHistoricalSales"}]"""
            )
        )
        repository = FeatureFlagRepository(RuntimeEnvironment.getApplication(), collectiblesApi(server))
        assertFalse(repository.getBooleanData("beta-feedback-instructions"))
        runBlocking { repository.loadFeatures() }
        assertEquals("/User/Features", server.takeRequest().path)
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun remoteFeatureOverridesTheBundledDefault() {
        assertTrue(repository.getBooleanData("beta-feedback-instructions"))
        assertTrue(repository.flagCache.getBooleanData("android-recent-sales-table"))
        assertFalse(repository.getBooleanData("sales-history"))
    }

    @Test
    fun evaluationFallsBackOnMismatchAndUnknownKeys() {
        val flags = DelegatingAdapter(repository)
        // On remotely but "false" in the bundled values: a mismatch is off.
        assertFalse(flags.isEnabled("beta-feedback-instructions"))
        assertTrue(flags.getBooleanFeature("startup-auth"))
        assertEquals(100, flags.getIntFeature(5, "android-search-request-page-size"))
        assertEquals(7, flags.getInt(7, "no-such-flag"))
    }
}
