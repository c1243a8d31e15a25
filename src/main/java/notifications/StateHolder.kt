package notifications

import app.navigator.AppNavigator
import material.SnackbarMessages

/**
 * What a received notification is shown with: the root's snackbar host and the navigator its View
 * action goes through.
 */
class StateHolder(
    val snackbarHostState: SnackbarMessages?,
    val navigator: AppNavigator?,
)
