package com.galvatia.checkoutmycollectibles.reportaproblem.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.reportaproblem.model.IssueOption

/**
 * The report form: the issues to choose from (null until loaded), the progress of the last request
 * and the string id of the error to show, if any.
 */
data class FormState(
    val requestProgress: RequestProgress = RequestProgress.IDLE,
    val errorMessageId: Int? = null,
    val issueOptions: List<IssueOption>? = null,
)
