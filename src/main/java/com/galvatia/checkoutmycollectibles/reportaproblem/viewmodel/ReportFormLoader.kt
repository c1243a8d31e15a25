/*
 * Mirrors each response of the issue-options flow into the view model's FormState and returns once
 * that flow completes.
 */
package com.galvatia.checkoutmycollectibles.reportaproblem.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response

/**
 * Loads the issue options into the form state.
 */
internal suspend fun loadReportForm(viewModel: ReportProblemViewModel) {
    viewModel.reportRepository.getIssueOptions().collect { response ->
        val state = viewModel.mutableState
        // Success sets IDLE rather than COMPLETE, because COMPLETE makes the screen show the sent
        // message instead of the form; Error leaves errorMessageId unchanged.
        state.value = when (response) {
            is Response.Loading -> state.value.copy(requestProgress = RequestProgress.IN_PROGRESS)
            is Response.Error -> state.value.copy(requestProgress = RequestProgress.ERROR)
            is Response.Success -> state.value.copy(
                requestProgress = RequestProgress.IDLE,
                issueOptions = response.data
            )
        }
    }
}
