/*
 * Shows the error drawer for the fixed NoServices workflow error. It reads that error's title and
 * message resources and passes them to D_2.a, together with the current composer and a remembered
 * dismiss callback.
 */
package app.productdetail.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.compose.items.DismissCallback
import com.galvatia.checkoutmycollectibles.itemdetail.model.AuctionWorkflowError
import com.launchdarkly.sdk.android.D_2

/** Bottom drawer content for the auction error shown when no services are available. */
internal val AuctionErrorDrawer: @Composable ColumnScope.() -> Unit = {
    val error = AuctionWorkflowError.NoServices

    val messageTitleRes = error.errorTitleResource

    val messageRes = error.errorMessageResource

    val doneRef = remember {
        // A keyless remember builds this callback once and keeps it while the drawer stays in
        // composition, so recompositions pass the same instance.
        DismissCallback(
            17
        )
    }

    D_2.a(
        messageTitleRes,
        messageRes,
        438,
        currentComposer,
        doneRef
    )
}
