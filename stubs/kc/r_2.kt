// Stands for OkHttp's Http2Reader under its short name, held (b: nextFrame(requireSettings, handler)).
package kc

import okhttp3.internal.http2.Http2Reader
import java.io.Closeable

class r_2(@JvmField val reader: Http2Reader) : Closeable by reader {
    fun b(requireSettings: Boolean, handler: Any?): Boolean = reader.nextFrame(requireSettings, handler as Http2Reader.Handler)
}
