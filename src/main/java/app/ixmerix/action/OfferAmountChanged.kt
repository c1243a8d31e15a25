/*
 * Carries the offer amount as a raw String, as one kind of OfferInput.
 */
package app.ixmerix.action

class OfferAmountChanged(val offerAmount: String) : OfferInput()
