/*
 * Suspends while calling d on the given Y0_2, the same call the filter job makes.
 */
package app.search.ui

import S.Y0_2

suspend fun SortRefinementJob(viewModel: Y0_2) {
    viewModel.d()
}
