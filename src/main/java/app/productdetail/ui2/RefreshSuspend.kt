package app.productdetail.ui2

import S.Y0_2

/**
 * Suspends until viewModel.d() returns, as RefreshSuspendLambda does; it runs after the action
 * type is stored.
 */
suspend fun RefreshSuspend(viewModel: Y0_2) {
    viewModel.d()
}
