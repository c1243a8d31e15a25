/*
 * Pairs an image identifier string with a listing path string.
 */
package com.galvatia.checkoutmycollectibles.core.model

data class ImageModel(
    val imageId: String,
    val listingPath: String,
)
