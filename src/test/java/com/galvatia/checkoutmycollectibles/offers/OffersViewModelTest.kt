/*
 * Drives the offers view model directly, with no screen, against the test server started before
 * each test and shut down after it. Each test builds a new view model from the app component's
 * factory, then polls its state holder with awaitState until a completed state arrives. The tests
 * then send events such as a tab change or a pull-to-refresh, wait again, and check the offers,
 * the count of offers waiting on the user and the multi-offer flag.
 */
package com.galvatia.checkoutmycollectibles.offers

import android.os.Looper
import androidx.lifecycle.viewmodel.CreationExtras
import app.ixmerix.IxmeRixState
import app.ixmerix.IxmeRixViewModel
import app.ixmerix.action.OfferRefreshEvent
import app.ixmerix.action.OfferTypeSelected
import app.ui.support.ComposeHelpers
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix.OfferStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class OffersViewModelTest {
    @Before
    fun startServer() {
        TestServer.start()
    }

    @After
    fun stopServer() = StubServer.shutdown()

    /**
     * Builds the view model through ComposeHelpers' factory over the test app's component, with
     * empty creation extras, so it loads from the test server.
     */
    private fun offersViewModel(): IxmeRixViewModel = ComposeHelpers.viewModelFactory(TestServer.app().component)
        .create(IxmeRixViewModel::class.java, CreationExtras.Empty)

    /**
     * Polls until done accepts the current state, for at most 10 seconds. Each round idles the
     * main looper so posted work and state updates run on this thread, then sleeps 10 ms. Past the
     * deadline the assertion fails, and its message carries the last state.
     */
    private fun IxmeRixViewModel.awaitState(done: (IxmeRixState) -> Boolean): IxmeRixState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(stateHolder.value)) {
            assertTrue("not loaded: ${stateHolder.value}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return stateHolder.value
    }

    @Test
    fun loadsTheOpenOffersAndCountsThoseWaitingOnMe() {
        val state = offersViewModel().awaitState { it.progress == RequestProgress.COMPLETE }
        assertEquals(listOf(7101, 7102, 7103), state.offers.map { it.transactionId })
        assertEquals(2, state.activeOfferCount)
        assertEquals("", state.nextPageToken)
    }

    @Test
    fun historyTabListsTheClosedOffersAndKeepsTheCount() {
        val viewModel = offersViewModel()
        viewModel.awaitState { it.progress == RequestProgress.COMPLETE }
        viewModel.onEvent(OfferTypeSelected(OfferScreenEnum.HISTORY))
        val state = viewModel.awaitState { it.progress == RequestProgress.COMPLETE && it.offers.isNotEmpty() }
        assertEquals(listOf(OfferStatus.Accepted, OfferStatus.Rejected, OfferStatus.Countered), state.offers.map { it.offerStatus })
        // The count of offers waiting on the user stays at 2 on the history tab.
        assertEquals(2, state.activeOfferCount)
    }

    @Test
    fun pullingTheOffersDownKeepsTheMultiOfferFeature() {
        val flags = TestServer.app().component.dataSourceProvider.get() as app.featureflag.FeatureFlagRepository
        // Turns the multi-offer flag on before the view model is created. The entry with that key
        // is copied with value "true", and every other entry is kept as it is.
        flags.localFeatures = flags.localFeatures.map { if (it.key == "android-multi-offer-feature") it.copy(value = "true") else it }
        val viewModel = offersViewModel()
        viewModel.awaitState { it.progress == RequestProgress.COMPLETE }
        viewModel.onEvent(OfferRefreshEvent(true))
        val state = viewModel.awaitState { it.progress == RequestProgress.COMPLETE && it.offers.isNotEmpty() }
        assertTrue(state.isMultiOfferFeature)
    }
}
