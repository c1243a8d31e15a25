package com.galvatia.checkoutmycollectibles.reportaproblem.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvatia.checkoutmycollectibles.reportaproblem.domain.ReportRepository
import com.galvatia.checkoutmycollectibles.reportaproblem.domain.SubmitReportUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ReportProblemViewModel(
    val reportRepository: ReportRepository,
    val submitUseCase: SubmitReportUseCase,
    handle: SavedStateHandle
) : ViewModel() {
    val _formState = MutableStateFlow<FormState>(FormState())
    val formStateFlow: StateFlow<FormState> = _formState.asStateFlow()

    /**
     * Null when the saved state has no "itemId".
     */
    var itemId: Int? = handle.get<Int>(
        "itemId"
    )

    init {
        // The form loads once, at construction. The load is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            loadReportForm(this@ReportProblemViewModel)
        }
    }
}
