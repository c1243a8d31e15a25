/*
 * Builds the saved searches view model by hand, from one repository over the test server's API and
 * the use cases and filter that share it. It checks that creating the view model starts the list
 * load. uiStateFlow is polled until listProgress is COMPLETE, with the main looper idled between
 * checks, and the test fails after 10 seconds.
 */
package com.galvatia.checkoutmycollectibles.savedsearches

import android.os.Looper
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.savedsearches.domain.DeleteSavedSearchUseCase
import com.galvatia.checkoutmycollectibles.savedsearches.domain.RenameSavedSearchUseCase
import com.galvatia.checkoutmycollectibles.savedsearches.domain.SavedSearchesRepository
import com.galvatia.checkoutmycollectibles.savedsearches.domain.SearchFilter
import com.galvatia.checkoutmycollectibles.savedsearches.domain.UpdateSavedSearchUseCase
import com.galvatia.checkoutmycollectibles.savedsearches.viewmodel.SavedSearchesViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class SavedSearchesViewModelTest {
    @Before
    fun startServer() {
        TestServer.start()
    }

    @After
    fun stopServer() = StubServer.shutdown()

    @Test
    fun loadsTheUsersSavedSearchesOnCreation() {
        val repository = SavedSearchesRepository(TestServer.api())
        val viewModel = SavedSearchesViewModel(
            repository, DeleteSavedSearchUseCase(repository), RenameSavedSearchUseCase(repository),
            UpdateSavedSearchUseCase(repository), SearchFilter(repository),
        )
        val end = System.currentTimeMillis() + 10_000
        // Each round runs the main looper's pending work, so the load started on creation can
        // finish, then sleeps 10 ms. The assertion message carries the last state.
        while (viewModel.uiStateFlow.value.listProgress != RequestProgress.COMPLETE) {
            assertTrue("not loaded: ${viewModel.uiStateFlow.value}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val titles = viewModel.uiStateFlow.value.savedSearches.map { it.title }
        // Checks for one known title and at least two searches, not an exact list, so other
        // entries in the server's store do not fail it.
        assertTrue(titles.toString(), "Football rookies" in titles && titles.size >= 2)
    }
}
