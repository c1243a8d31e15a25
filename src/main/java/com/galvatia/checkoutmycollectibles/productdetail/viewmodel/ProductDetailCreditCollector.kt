/*
 * Folds each response of an available-credit request into the credit part of the product screen
 * state held by ProductDetailViewModel. Each emission reads the current state and builds a new
 * credit sub-state from the response type. It then writes the result with compareAndSet, retrying
 * until no other writer has changed the state in between.
 */
package com.galvatia.checkoutmycollectibles.productdetail.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit

import kotlinx.coroutines.flow.FlowCollector

class ProductDetailCreditCollector(
    private val model: ProductDetailViewModel
) : FlowCollector<Response<AvailableCredit?>> {
    override suspend fun emit(response: Response<AvailableCredit?>) {
        // compareAndSet fails when another writer replaced productState after it was read, so the
        // loop rebuilds the credit state from the fresher value instead of overwriting that
        // writer's change.
        while (true) {
            val oldState = model.productState.value
            val oldCreditState = oldState.availableCreditState
            // Loading keeps any earlier data, Error drops it so old credit is not shown next to an
            // error, and Success stores response.data, which may itself be null.
            val newCreditState = when (response) {
                is Response.Loading -> oldCreditState.copy(progress = RequestProgress.IN_PROGRESS)
                is Response.Error -> oldCreditState.copy(
                    progress = RequestProgress.ERROR,
                    data = null
                )
                is Response.Success -> oldCreditState.copy(
                    progress = RequestProgress.COMPLETE,
                    data = response.data
                )
            }
            if (model.productState.compareAndSet(
                    oldState,
                    oldState.copy(
                        availableCreditState = newCreditState
                    )
                )
            ) {
                return
            }
        }
    }
}
