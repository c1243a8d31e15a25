// Stands for OkHttp's Util under its short name (b: closeQuietly).
package ec

import okhttp3.internal.closeQuietly
import java.io.Closeable

object g_2 {
    @JvmStatic
    fun b(closeable: Closeable) = closeable.closeQuietly()
}
