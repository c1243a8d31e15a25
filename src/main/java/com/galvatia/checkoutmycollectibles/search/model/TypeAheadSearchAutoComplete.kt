/*
 * Wraps a plain label string as an AutoCompleteEntity suggestion.
 */
package com.galvatia.checkoutmycollectibles.search.model

class TypeAheadSearchAutoComplete(override val label: String): AutoCompleteEntity
