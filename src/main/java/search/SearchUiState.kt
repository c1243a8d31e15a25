package search

import com.galvatia.checkoutmycollectibles.R

/**
 * Which follows a request asks for; the name is sent as the "filter" value. labelRes is the kind's plural label.
 */
enum class SearchUiState(val labelRes: Int) {
    All(R.plurals.follow_type_all),
    Players(R.plurals.follow_type_players),
    Teams(R.plurals.follow_type_teams)
}
