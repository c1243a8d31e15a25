/*
 * Lists every outcome of submitting an offer, pairing each with a success flag and the string
 * resource shown to the user.
 */
package com.galvatia.checkoutmycollectibles.productdetail.model

import com.galvatia.checkoutmycollectibles.R

/**
 * success is true only for OfferSubmitted, OfferAutoAccepted and InstantPurchase; every other case
 * is a failure.
 */
enum class MakeOfferResult(val success: Boolean, val messageResource: Int) {
    OfferSubmitted(true, R.string.make_offer_success),
    /**
     * Several distinct failures share the generic unexpected-error message, so callers that need
     * the cause must compare the enum value, not messageResource.
     */
    NoItems(false, R.string.make_offer_error_unexpected),
    ItemsHaveChanged(false, R.string.make_offer_error_unexpected),
    PriceChanged(false, R.string.make_offer_error_price_changed),
    InsufficientFunds(false, R.string.make_offer_error_funds),
    SellerNotAcceptingOffers(false, R.string.make_offer_error_seller_not_accepting_offers),
    OfferTooLow(false, R.string.make_offer_error_offer_too_low),
    GreaterThanAskingPrice(false, R.string.make_offer_error_greater_than_asking),
    /**
     * NotGreaterThanZero reuses the offer-too-low message, so a zero offer reads the same as
     * OfferTooLow.
     */
    NotGreaterThanZero(false, R.string.make_offer_error_offer_too_low),
    OfferMustBeAWholePenny(false, R.string.make_offer_error_invalid_value),
    OfferAutoAccepted(true, R.string.make_offer_accepted),
    NotAnOfferTransaction(false, R.string.make_offer_error_unexpected),
    TransactionNoLongerOpen(false, R.string.make_offer_error_unexpected),
    UserAlreadyResponded(false, R.string.error_user_already_responded),
    UserAccountLocked(false, R.string.error_account_locked),
    AddToCartFailed(false, R.string.make_offer_error_unexpected),
    OutOfAttempts(false, R.string.make_offer_error_seller_no_attempts),
    InstantPurchase(true, R.string.make_offer_accepted),
    ExpiredOffer(false, R.string.make_offer_error_unexpected),
    TooManyItems(false, R.string.make_offer_error_unexpected),
    UnknownError(false, R.string.make_offer_error_unexpected)
}
