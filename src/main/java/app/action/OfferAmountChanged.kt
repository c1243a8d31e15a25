/*
 * Screen event carrying an offer amount that is held as a String, not a number.
 */
package app.action

class OfferAmountChanged(
    val offerAmount: String
): ScreenEvent()
