/*
 * Pairs an issue's numeric id with its display title; sort order may be absent.
 */
package com.galvatia.checkoutmycollectibles.reportaproblem.model

data class IssueOption(
    val issueId: Int,
    val issueTitle: String,
    val sortOrder: Int? = null,
)
