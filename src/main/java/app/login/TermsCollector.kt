/*
 * Each response of the terms request is cast to Response; success stores its data as the terms, an
 * error stores its message, and loading changes nothing.
 */
package app.login

import app.login.events.AuthSource
import com.galvatia.checkoutmycollectibles.core.model.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Writes the terms (GET User/Agreement) into the login state, for the user to accept.
 */
class TermsCollector(
    private val viewModel: LoginViewModel,
    private val source: AuthSource,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null or non-Response value throws ClassCastException here.
        val response = value as Response<*>
        when (response) {
            is Response.Loading -> Unit
            is Response.Success -> viewModel.uiState.update { it.copy(termsAndConditions = response.data as String?) }
            is Response.Error -> viewModel.uiState.update { it.copy(errorMessage = response.message) }
        }
    }
}
