/*
 * Suspends while calling d on the given Y0_2 and does nothing else.
 */
package app.search.ui

import S.Y0_2

suspend fun FilterRefinementJob(viewModel: Y0_2) {
    viewModel.d()
}
