/*
 * Parcelable key made of a string and non-null string extras, printed as Key(...).
 */
package app.cache2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {
    override fun toString(): String = "Key(key=$key, extras=$extras)"
}
