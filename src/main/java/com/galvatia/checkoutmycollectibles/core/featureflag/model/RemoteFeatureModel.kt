/*
 * Pairs a numeric feature id with its name; neither one may be null.
 */
package com.galvatia.checkoutmycollectibles.core.featureflag.model

data class RemoteFeatureModel(
    val featureId: Int,
    val featureName: String
)
