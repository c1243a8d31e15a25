/*
 * Common contract for autocomplete items: each exposes one text label.
 */
package com.galvatia.checkoutmycollectibles.search.model

interface AutoCompleteEntity {
    val label: String
}
