/*
 * Carries the chosen OfferScreenEnum value as an OfferInput event.
 */
package app.ixmerix.action

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum

class OfferTypeSelected(val selectedType: OfferScreenEnum) : OfferInput()
