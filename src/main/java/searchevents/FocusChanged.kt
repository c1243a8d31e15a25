package searchevents

/**
 * The search field gained or lost focus.
 */
data class FocusChanged(val isFocused: Boolean) : SearchEvent
