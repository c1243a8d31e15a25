/*
 * Labels a saved search for autocomplete by its title.
 */
package com.galvatia.checkoutmycollectibles.search.model

import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch

class SavedSearchAutoComplete(
    val search: SavedSearch
) : AutoCompleteEntity {
    override val label = search.title
}
