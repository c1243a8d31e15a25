package offerdetail

/** The offer detail's state as the screens (ixmerix.ui.IxmeRixScreens) name it. */
typealias OfferDetailViewState = app.ixmerix.OfferDetailState
