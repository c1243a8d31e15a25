package com.galvatia.checkoutmycollectibles.core.enums

/**
 * A request is in exactly one of these states at a time.
 */
enum class RequestProgress {
    IDLE,
    IN_PROGRESS,
    COMPLETE,
    ERROR;

    companion object {
        /** The name the notification settings give IN_PROGRESS. */
        val LOADING = IN_PROGRESS
    }
}
