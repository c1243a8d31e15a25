/*
 * Wraps one SavedSearch so it can appear as a SearchListItem.
 */
package app.savedsearches.model

import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch

class SavedSearchItem(val savedSearch: SavedSearch) : SearchListItem()
