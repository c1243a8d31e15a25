/*
 * Carries which detail screen type opened, as an EditModeEvent.
 */
package app.ixmerix.action

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum

class OfferScreenOpened(val screenType: OfferDetailScreenEnum) : EditModeEvent()
