/*
 * Drives two view models and an update activity through ActionCallback, each call naming an action
 * by number and passing its target, against a MockWebServer whose answers come from a per-test
 * lambda. Each test builds the API with testApi and waits on the main looper with awaitMain for
 * the view model's first load. It then invokes callbacks and checks both the view-model state and
 * the requests the server recorded, in the order they arrived. The server is shut down after every
 * test.
 */
package com.galvatia.checkoutmycollectibles.actions

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.actions.ActionCallback
import app.actions.UpdateActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.history.salehistory.repository.SalesHistoryRepository
import com.galvatia.checkoutmycollectibles.history.salehistory.viewmodel.SalesHistoryViewModel
import com.galvatia.checkoutmycollectibles.reportaproblem.domain.ReportRepository
import com.galvatia.checkoutmycollectibles.reportaproblem.domain.SubmitReportUseCase
import com.galvatia.checkoutmycollectibles.reportaproblem.viewmodel.ReportProblemViewModel
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reportevents.DismissError
import reportevents.SubmitIssue
import salesevents.LoadMoreSales

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionCallbackTest {

    /**
     * Used only through testApi, which installs the dispatcher that answers every request of the
     * test.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun loadMoreAsksForTheNextPageOnlyOnce() {
        val api = testApi(server) {
            // The answer echoes the asked page, and only page 1 names a next page: page=1 gives
            // nextPageNumber 2, page=2 gives null, so the list ends after two pages.
            val page = it.requestUrl!!.queryParameter("pageNumber")
            """{"pageNumber":$page,"pageSize":20,"totalPages":2,"totalItems":0,
               "nextPageNumber":${if (page == "1") 2 else null},"previousPageNumber":null,"items":[]}"""
        }
        // The view model starts loading page 1 on creation; nothing here asks for it.
        val viewModel = SalesHistoryViewModel(SalesHistoryRepository(api))
        // Waits for page 1 to land, so the load-more calls below see a next page of 2.
        awaitMain { viewModel.state.value.nextPage == 2 }

        // The second load-more comes before page 2 arrives: page 2 is already requested.
        ActionCallback(1, viewModel).invoke(LoadMoreSales)
        // The second call arrives while page 2 is still in flight and must not start another
        // request; the request count of 2 below checks this.
        ActionCallback(1, viewModel).invoke(LoadMoreSales)
        // COMPLETE with no next page can only follow page 2's answer, so both requests have been
        // served by now.
        awaitMain { viewModel.state.value.progress == RequestProgress.COMPLETE && viewModel.state.value.nextPage == null }

        assertEquals(2, server.requestCount)
        // takeRequest returns requests in arrival order: first the initial load with its sort and
        // page size, then page 2.
        assertEquals("/web/api/v2/User/Transaction/Sales?sort=LatestSaleDate&pageNumber=1&pageSize=20", server.takeRequest().path)
        assertEquals("2", server.takeRequest().requestUrl!!.queryParameter("pageNumber"))
    }

    @Test
    fun reportNeedsAnIssueAndForTheLastOneADescription() {
        val api = testApi(server) {
            // The GET fetches the issue options; any other method, the submit, gets an empty body.
            if (it.method == "GET") """[{"issueId":3,"issueTitle":"Wrong image"},{"issueId":9,"issueTitle":"Other"}]""" else ""
        }
        // The saved state supplies itemId 7, which must reappear in the submitted JSON.
        val viewModel = ReportProblemViewModel(ReportRepository(api), SubmitReportUseCase(api), SavedStateHandle(mapOf("itemId" to 7)))
        // Submitting before the options load would not test the issue rules, so the test waits for
        // them.
        awaitMain { viewModel.state.value.issueOptions != null }
        val callback = ActionCallback(2, viewModel)

        // Issue -1 means none chosen: the view model sets an error at once, without a request.
        callback.invoke(SubmitIssue(-1, "text"))
        assertEquals(RequestProgress.ERROR, viewModel.state.value.requestProgress)
        assertEquals("Please choose the problem with this item.",
            ApplicationProvider.getApplicationContext<Application>().getString(viewModel.state.value.errorMessageId!!))
        // Clears the error so the next submit starts from a clean state.
        callback.invoke(DismissError)
        // Issue 9 is the last option, so an empty description is refused with its own message id.
        callback.invoke(SubmitIssue(9, ""))
        assertEquals(2131689774, viewModel.state.value.errorMessageId)

        // Issue 3 is not the last option, so an empty comment is accepted and sent.
        callback.invoke(SubmitIssue(3, ""))
        awaitMain { viewModel.state.value.requestProgress == RequestProgress.COMPLETE }
        // Discards the GET of the options so the next takeRequest yields the submit.
        server.takeRequest()
        // The body holds the chosen issue, the item id from saved state and the empty comment.
        assertEquals("""{"issueId":3,"itemId":7,"comment":""}""", server.takeRequest().body.readUtf8())
    }

    @Test
    fun anUpdateInfoStartsTheImmediateUpdateOnce() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // The update info carries the PendingIntent, so any launch it causes can be matched by
        // that intent's sender.
        val info = AppUpdateInfo.zzb("p", 2, 2, 0, null, 5, 0, 0, 0, 0, intent, null, null, null, emptyMap<Any?, Any?>())
        val launched = mutableListOf<IntentSenderRequest>()
        // Records launch requests instead of starting anything; with no update manager the test
        // sees only what the callback launches.
        val activity = object : UpdateActivity {
            override val appUpdateManager: AppUpdateManager? = null
            override val updateLauncher = object : ActivityResultLauncher<IntentSenderRequest>() {
                override val contract = ActivityResultContracts.StartIntentSenderForResult()
                override fun launch(input: IntentSenderRequest, options: ActivityOptionsCompat?) { launched += input }
                override fun unregister() {}
            }
        }
        val updateInfo = g8.a(info)
        ActionCallback(12, activity).invoke(updateInfo)
        // A second invoke with the same info must not launch again; the list of one sender below
        // checks this.
        ActionCallback(12, activity).invoke(updateInfo)
        assertEquals(listOf(intent.intentSender), launched.map { it.intentSender })
    }
}
