/*
 * Keeps the report form state in a MutableStateFlow and exposes it read-only through `state`. It
 * reads the item id from the saved navigation arguments and, on creation, starts `loadReportForm`
 * in viewModelScope. `submitIssue` runs the submit use case and turns each response into the
 * form's request progress.
 */
package com.galvatia.checkoutmycollectibles.reportaproblem.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.reportaproblem.domain.ReportRepository
import com.galvatia.checkoutmycollectibles.reportaproblem.domain.SubmitReportUseCase
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.reportaproblem.model.ProblemSubmitRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import reportevents.SubmitIssue

internal class ReportProblemViewModel(
    val reportRepository: ReportRepository,
    val submitUseCase: SubmitReportUseCase,
    handle: SavedStateHandle
) : ViewModel() {
    /**
     * This property is public, so any value written here is seen at once by collectors of `state`.
     */
    val mutableState = MutableStateFlow<FormState>(FormState())
    val state: StateFlow<FormState> = mutableState.asStateFlow()

    /**
     * The value is null when the navigation arguments hold no "itemId"; because it is a var, it
     * can be changed later.
     */
    var productId: Int? = handle.get<Int>(
        "itemId"
    )

    init {
        viewModelScope.launch {
            // The view model passes itself in, so `loadReportForm` works on this instance and its
            // state.
            loadReportForm(this@ReportProblemViewModel)
        }
    }

    /**
     * Sends the report of item productId; the form's progress follows the request.
     */
    suspend fun submitIssue(event: SubmitIssue, productId: Int) {
        // The request uses the `productId` parameter, not the field. Only `requestProgress`
        // changes, so an error's message is not kept. The function returns when the use case's
        // flow completes.
        submitUseCase(ProblemSubmitRequest(event.issueId, productId, event.description)).collect { response ->
            mutableState.value = mutableState.value.copy(
                requestProgress = when (response) {
                    is Response.Loading -> RequestProgress.IN_PROGRESS
                    is Response.Error -> RequestProgress.ERROR
                    is Response.Success -> RequestProgress.COMPLETE
                }
            )
        }
    }
}
