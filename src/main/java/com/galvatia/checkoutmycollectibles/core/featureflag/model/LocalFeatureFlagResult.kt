/*
 * Wraps a list of key and string value pairs as one result.
 */
package com.galvatia.checkoutmycollectibles.core.featureflag.model

data class LocalFeatureFlagResult(val features: List<LocalFeatureModel>)
