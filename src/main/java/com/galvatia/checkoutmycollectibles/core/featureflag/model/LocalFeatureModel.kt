/*
 * Pairs a feature key with its value, which is held as a string.
 */
package com.galvatia.checkoutmycollectibles.core.featureflag.model

data class LocalFeatureModel(
    val key: String,
    val value: String
)
