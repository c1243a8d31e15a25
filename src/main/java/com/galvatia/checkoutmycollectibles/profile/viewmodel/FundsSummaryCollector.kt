/*
 * Maps each response of a funds-summary request into the balance part of ProfileViewModel's ui
 * state, together with the shouldLoadBalance flag. The new state is built from a fresh read and
 * written with compareAndSet, looping until no concurrent writer has changed the state in between.
 * ProfileViewModel.loadFundsSummary creates a new collector for each request.
 */
package com.galvatia.checkoutmycollectibles.profile.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary

import kotlinx.coroutines.flow.FlowCollector

class FundsSummaryCollector(
    private val model: ProfileViewModel
) : FlowCollector<Response<FundsSummary?>> {
    override suspend fun emit(result: Response<FundsSummary?>) {
        while (true) {
            val oldState = model.uiState.value
            // Error keeps the previous summary and only marks progress as ERROR, while Success
            // replaces the summary with result.data, which may be null.
            val newSummaryState = when (result) {
                is Response.Error -> oldState.balanceState.copy(progress = RequestProgress.ERROR)
                is Response.Loading -> oldState.balanceState.copy(progress = RequestProgress.IN_PROGRESS)
                is Response.Success -> oldState.balanceState.copy(
                    progress = RequestProgress.COMPLETE,
                    summary = result.data
                )
            }
            // Loading keeps the flag; a finished request clears it
            val shouldLoadBalance =
                if (result is Response.Loading) oldState.shouldLoadBalance else false
            if (model.uiState.compareAndSet(
                    oldState,
                    oldState.copy(
                        balanceState = newSummaryState,
                        shouldLoadBalance = shouldLoadBalance
                    )
                )
            ) {
                return
            }
        }
    }
}
