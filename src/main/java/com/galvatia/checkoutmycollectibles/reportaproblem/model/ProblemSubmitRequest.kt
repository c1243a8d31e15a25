/*
 * Carries a chosen issue id, the item it concerns and a free-text comment.
 */
package com.galvatia.checkoutmycollectibles.reportaproblem.model

data class ProblemSubmitRequest(
    val issueId: Int,
    val itemId: Int,
    val comment: String,
)
