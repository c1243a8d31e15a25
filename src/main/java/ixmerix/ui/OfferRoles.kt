package ixmerix.ui

import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix

/** Whether the user sells in this offer (a Sale offer), as the conversation's bubbles ask it. */
val IxmeRix.isSeller: Boolean get() = offerType == IxmeRix.OfferType.Sale
