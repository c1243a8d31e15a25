/*
 * Converts a value into another form picked by the kind fixed at construction: a byte array to a
 * ByteBuffer, a Uri to a File, a resource id or a named android.resource URI to a numeric
 * android.resource URI, and a String to a Uri. Each branch casts data to the type it expects, so
 * input of the wrong type throws ClassCastException. Kinds 1, 3 and 4 return null when the input
 * does not fit.
 */
package app.uri

import Mb.k_2
import X2.l_2
import app.lifecycle.f_2
import dc.v_2
import ka.p_2

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri

import java.io.File
import java.nio.ByteBuffer

class UriMapper(val kind: Int) {
    fun map(data: Any?, fetcher: l_2): Any? {
        when (kind) {
            // The buffer is backed by the array, so later writes to the array show through it.
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                var file: File? = null
                // Only plain file paths (no asset URIs, no foreign schemes) map to a File
                if (!f_2.c(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == ContentResolver.SCHEME_FILE) {
                        if (k_2.l0(uri.path ?: "", '/') && p_2.p0(uri.pathSegments) != null) {
                            if (uri.scheme == ContentResolver.SCHEME_FILE) {
                                val filePath = uri.path
                                if (filePath != null) {
                                    file = File(filePath)
                                }
                            } else {
                                // With no scheme, the whole string is the path: /sdcard/a.jpg
                                // becomes File("/sdcard/a.jpg").
                                file = File(uri.toString())
                            }
                        }
                    }
                }
                return file
            }
            2 -> return (data as v_2).i
            3 -> {
                val context = fetcher.a
                val id = (data as Number).toInt()
                try {
                    // An unknown id throws NotFoundException, so it maps to null instead of a URI.
                    if (context.resources.getResourceEntryName(id) == null) return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$id".toUri()
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
                val authority = uri.authority
                if (authority == null || k_2.Z(authority)) return null
                val segments = uri.pathSegments
                if (segments.size != 2) return null
                val packageName = uri.authority ?: ""
                val resources = fetcher.a.packageManager.getResourcesForApplication(packageName)
                // getIdentifier takes the name, then the type, so segment 1 is the name and
                // segment 0 the type. It returns 0 for an unknown resource, which throws below.
                val id = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], packageName)
                val requireNonZero = id != 0
                if (!requireNonZero) {
                    val message = "Invalid android.resource URI: $uri"
                    throw IllegalStateException(message.toString())
                }
                val id2 = id
                return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id2".toUri()
            }
            else -> return (data as String).toUri()
        }
    }
}
