package app.lifecycle

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import app.compose.animation.IntHashing
import dimension.DimensionSpec
import errors.ExhaustiveBranchException
import strings.StringSet
import theme.Theme
import java.io.Closeable
import java.util.ArrayList

@JvmField
val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

@JvmField
val stringSet = StringSet(ArrayList<String>(20).toTypedArray())

/**
 * Checked exceptions from close are swallowed, while runtime exceptions still propagate.
 */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (e: Exception) {
    }
}

/**
 * Returns the mime type for the file extension of [url], or null if [url] is null or blank.
 *
 * Only the _path_ of the URL is used. That is, any query parameters or fragment identifiers
 * are ignored.
 */
fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? {
    // Ignore query parameters and fragments in the url.
    val mimeType = url
        ?.takeUnless(String::isBlank)
        ?.substringBefore('#')
        ?.substringBefore('?')
        ?.let { it.substringAfterLast('/', it) }
        ?.substringAfterLast('.', "")
        ?: return null
    // Example: "/dir/photo.png?v=2#top" looks up "png". A last segment without a dot looks up "".
    return getMimeTypeFromExtension(mimeType)
}

fun Uri.isAssetUri() = scheme == ContentResolver.SCHEME_FILE &&
        pathSegments.firstOrNull() == "android_asset"

fun Theme.resolveDimension(filterQuality: Int) = when (this) {
    is DimensionSpec -> size
    else -> when (IntHashing.ordinalOf(filterQuality)) {
        // Any filterQuality ordinal other than 0 or 1 throws.
        0 -> Int.MIN_VALUE
        1 -> Int.MAX_VALUE
        else -> throw ExhaustiveBranchException(0)
    }
}
