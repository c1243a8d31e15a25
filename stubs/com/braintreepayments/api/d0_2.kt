// Stands for the short class com.braintreepayments.api.d0_2, into which the build merged some of the project's
// composables; c is the funds summary as compiled callers call it (the summary, a click action, an icon drawable, with
// its changed and default masks). Its body is not in the tree: this draws what its arguments give, a clickable
// full-width row with the icon, when one is given (bit 2 of defaults unset), and the summary's available credit in
// dollars, formatted as the app's credit rows format it (formatting.formatCurrency). E is a material-icons cache getter
// (Icons.Filled.Close). m is the sales history's list as ScreenContentLambda's case 1 calls it (the state, an event
// callback, the image, item and third actions, the refresh): the sales rows (ScreenHandler's case 0) in
// app.history.HistoryList, the next page sent as LoadMoreSales. j is material's IconButton (onClick, modifier, enabled,
// interactionSource, content) with its changed mask, as ProductCallbackComposable's default kind restarts it.
package com.braintreepayments.api

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary
import formatting.decimalFormat
import formatting.formatCurrency
import app.compose.items.ScreenHandler
import app.history.HistoryList
import itemstate.ItemListState
import salesevents.LoadMoreSales

object d0_2 {
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.Close

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(summary: FundsSummary?, onClick: Function0<*>, iconRes: Int, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().clickable { onClick() },
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131100156)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (defaults and 4 == 0) {
                    Icon(painterResource(iconRes), null)
                }
                if (summary != null) {
                    Text("$" + formatCurrency("USD", decimalFormat(2, 2), summary.availableCredit))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun m(
        state: ItemListState, onAction: Function1<*, *>, onImage: Function2<*, *, *>, onItem: Function1<*, *>, onRefresh: Function0<*>,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            HistoryList(
                state.isLoadingMore, { onRefresh() }, { (onAction as (Any?) -> Any?)(LoadMoreSales) },
                ScreenHandler(state, onImage, onItem, { _: Any? -> }, 0),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun j(onClick: Function0<*>, modifier: Modifier, enabled: Boolean, interactionSource: E.l_2, content: g0.a, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            IconButton({ onClick() }, modifier, enabled, interactionSource) { (content as @Composable () -> Unit)() }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}
