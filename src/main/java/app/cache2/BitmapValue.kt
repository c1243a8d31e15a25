/*
 * Pairs a bitmap with nullable string extras, printed as Value(...).
 */
package app.cache2

import android.graphics.Bitmap

data class BitmapValue(val bitmap: Bitmap, val extras: Map<String, String?>) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
