package app.ixmerix.action

/**
 * An input from the offers screens, handed to IxmeRixViewModel.onEvent.
 */
abstract class OfferInput
