/*
 * Labels a recent search by its search term, or by its name when the term is empty.
 */
package com.galvatia.checkoutmycollectibles.search.model

class RecentSearchAutoComplete(
    val search: SearchParametersEntity
) : AutoCompleteEntity {
    override val label = search.searchTerm.let {
        if (it.isNotEmpty()) it else null
    } ?: search.searchName
}
