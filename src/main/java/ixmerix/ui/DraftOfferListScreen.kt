package ixmerix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ixmerix.IxmeRixState
import app.ixmerix.OfferState
import app.ixmerix.OfferUpdateState
import com.galvatia.checkoutmycollectibles.R

/**
 * The drafts tab: the offer being put together (the multi-offer cart, or the draft just saved,
 * as IxmeRixState.toIxmeRix gives it) as one card; nothing while there is none.
 */
@Composable
fun DraftOfferListScreen(viewState: IxmeRixState, triggerEvent: (OfferState) -> Unit) {
    val draft = viewState.toIxmeRix() ?: return
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.margin_vertical)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_default))
    ) {
        item { offerCard(draft) { triggerEvent(OfferUpdateState.OpenOffer(draft)) } }
    }
}
