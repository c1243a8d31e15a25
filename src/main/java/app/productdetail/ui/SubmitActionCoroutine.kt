/*
 * Calls hide on the repository first and only then sends DISMISS to onActionReceived.
 */
package app.productdetail.ui

import app.action.ScreenEvent
import app.action.SearchEvent
import design.SearchRepository

internal suspend fun submitActionCoroutine(
    viewModel: SearchRepository,
    onActionReceived: (SearchEvent) -> Unit
) {
    viewModel.hide()
    onActionReceived(ScreenEvent.DISMISS)
}
