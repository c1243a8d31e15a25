/*
 * Screen event carrying the current search query text as a String.
 */
package app.action

class SearchQueryChanged(
    val search: String,
): ScreenEvent()
