package homeevents

/**
 * Home events that carry no value.
 */
enum class HomeAction : HomeEvent {
    callbackActionClicked,
    recentAuctionsClicked,
    savedSearchesClicked,
    targetActionClicked,
    refreshRequested,
    reloadRequested
}
