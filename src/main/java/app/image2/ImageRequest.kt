/*
 * Describes one image load as a set of immutable values: its decoding options, cache key, headers,
 * tags, parameters and cache policies.
 */
package app.image2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import app.http.HttpHeaders
import app.imagesize.ImageSize

data class ImageRequest(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val size: ImageSize,
    val scale: Int,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val key: String?,
    val headers: HttpHeaders,
    val tags: Tags,
    val parameters: Parameters,
    val memoryCachePolicy: Int,
    val diskCachePolicy: Int,
    val networkCachePolicy: Int
) {
    /**
     * Returns a new request that differs only in its bitmap config and leaves this one unchanged.
     * As with any data-class copy, the other fields are shared by reference.
     */
    fun copyWithConfig(config: Bitmap.Config): ImageRequest = copy(config = config)
}
