/*
 * Hands itemsRepository.a a ResponseLambda built from the view model, the constant 10 and the
 * listing filter.
 */
package app.viewmodel2

import Rb.c_2
import app.productdetail.ui.NavigationAction
import app.savedsearch.state.ResponseLambda

suspend fun loadItemsPage(
    itemsRepository: c_2,
    mainViewModel: DashboardViewModel,
    listingFilter: NavigationAction
) {
    itemsRepository.a(
        ResponseLambda(
            mainViewModel,
            10,
            listingFilter
        )
    )
}
