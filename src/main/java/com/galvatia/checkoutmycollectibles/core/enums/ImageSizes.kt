/*
 * Lists image size names; toString returns the lower-case size string, for example "bigthumb2".
 */
package com.galvatia.checkoutmycollectibles.core.enums

enum class ImageSizes(val size: String) {
    ZOOM("zoom"),
    ORIGINAL("original"),
    BIG_THUMB_2("bigthumb2"),
    BIG_THUMB("bigthumb");

    override fun toString() = size
}
