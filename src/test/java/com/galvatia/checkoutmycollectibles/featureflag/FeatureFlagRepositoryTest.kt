package com.galvatia.checkoutmycollectibles.featureflag

import app.adapter.DelegatingAdapter
import app.featureflag.FeatureFlagRepository
import com.galvatia.checkoutmycollectibles.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class FeatureFlagRepositoryTest {
    private lateinit var repository: FeatureFlagRepository

    @Before
    fun loadRemoteFeatures() {
        TestServer.start()
        // The graph's binding 1 is the repository, built over the graph's REST service.
        repository = TestServer.app().component.dataSourceProvider.get() as FeatureFlagRepository
        runBlocking { repository.loadFeatures() }
    }

    @After
    fun stopServer() = StubServer.shutdown()

    @Test
    fun remoteFeatureOverridesTheBundledDefault() {
        // The server lists EnableHistoricalSales, the remote name of android-recent-sales-table.
        assertTrue(repository.flagCache.getBooleanData("android-recent-sales-table"))
        assertFalse(repository.getBooleanData("sales-history"))
    }

    @Test
    fun evaluationFallsBackOnMismatchAndUnknownKeys() {
        val flags = DelegatingAdapter(repository)
        // On remotely but "false" in the bundled values: a mismatch is off.
        assertFalse(flags.isEnabled("android-recent-sales-table"))
        assertTrue(flags.getBooleanFeature("startup-auth"))
        assertEquals(100, flags.getIntFeature(5, "android-search-request-page-size"))
        assertEquals(7, flags.getInt(7, "no-such-flag"))
    }
}
