/*
 * Defines a closed set of auction failure cases. Each case is a singleton that pairs an Android
 * string resource id for a dialog title with one for its message. Because the interface is sealed,
 * a when over it can be exhaustive, so adding a case forces every such when to handle it.
 */
package com.galvatia.checkoutmycollectibles.itemdetail.model

import com.galvatia.checkoutmycollectibles.R
import app.checkout.workflow.Marker

sealed interface AuctionWorkflowError : Marker {
    val errorTitleResource: Int
    val errorMessageResource: Int

    object Conflict : AuctionWorkflowError {
        override val errorTitleResource: Int = R.string.error_generic_title
        override val errorMessageResource: Int = R.string.error_auction_conflict_message
    }

    object Unknown : AuctionWorkflowError {
        override val errorTitleResource: Int = R.string.error_generic_title
        override val errorMessageResource: Int = R.string.error_auction_unknown_message
    }

    /**
     * Shares the invalid-request title with NoServices; only the message resource differs.
     */
    object NoReprocessingServices : AuctionWorkflowError {
        override val errorTitleResource: Int = R.string.error_invalid_request_title
        override val errorMessageResource: Int = R.string.error_no_reprocessing_services_message
    }

    object ReprocessingFailed : AuctionWorkflowError {
        override val errorTitleResource: Int = R.string.error_generic_title
        override val errorMessageResource: Int = R.string.error_generic_message
    }

    object NoServices : AuctionWorkflowError {
        override val errorTitleResource: Int = R.string.error_invalid_request_title
        override val errorMessageResource: Int = R.string.error_invalid_services_message
    }
}
