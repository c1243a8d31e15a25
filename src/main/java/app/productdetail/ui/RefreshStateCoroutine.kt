/*
 * Suspends only to ask the repository to hide.
 */
package app.productdetail.ui

import design.SearchRepository

internal suspend fun refreshStateCoroutine(viewModel: SearchRepository) {
    viewModel.hide()
}
