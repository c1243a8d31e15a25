package app.ui.composables

import androidx.compose.runtime.Composable

/** The loading row of the search results (app.compose.SearchActions): the app's centred progress indicator. */
@Composable
fun LoadingIndicator() = loading.LoadingIndicator()
