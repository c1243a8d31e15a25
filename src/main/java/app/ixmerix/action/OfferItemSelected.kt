/*
 * Carries a chosen OfferItem as an EditModeEvent rather than an OfferInput.
 */
package app.ixmerix.action

import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItem

class OfferItemSelected(val item: OfferItem) : EditModeEvent()
