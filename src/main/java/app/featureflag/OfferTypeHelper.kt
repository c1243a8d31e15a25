package app.featureflag

/** The feature flags as the offer screens ask them (isEnabled(key)). */
typealias OfferTypeHelper = app.adapter.DelegatingAdapter
