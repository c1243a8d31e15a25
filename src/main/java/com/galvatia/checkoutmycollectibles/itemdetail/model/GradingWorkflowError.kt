/*
 * Lists two grading failure cases as singletons, each mapping to an Android title and message
 * string resource id. Unknown uses the same generic title and message as
 * AuctionWorkflowError.ReprocessingFailed.
 */
package com.galvatia.checkoutmycollectibles.itemdetail.model

import com.galvatia.checkoutmycollectibles.R
import app.checkout.workflow.Marker

sealed interface GradingWorkflowError : Marker {
    val errorTitleResource: Int
    val errorMessageResource: Int

    object Unknown : GradingWorkflowError {
        override val errorTitleResource: Int = R.string.error_generic_title
        override val errorMessageResource: Int = R.string.error_generic_message
    }

    object NoServices : GradingWorkflowError {
        override val errorTitleResource: Int = R.string.error_invalid_request_title
        override val errorMessageResource: Int = R.string.grading_failed
    }
}
