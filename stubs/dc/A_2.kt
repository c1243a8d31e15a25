// Stand-in for the short library name dc.A_2: OkHttp's okhttp3.OkHttpClient.Builder as the
// generated graph fills it (fields and calls); dc.B_2 hands the values to a real builder.
package dc

import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Interceptor

class A_2 {
    /** Read timeout in milliseconds. */
    var v: Int = 10_000
    /** Connect timeout in milliseconds. */
    var connectTimeoutMillis: Int = 10_000
    val c: MutableList<Interceptor> = ArrayList()
    var g: Authenticator = Authenticator.NONE

    /** Sets the connect timeout. */
    fun a(timeout: Long, unit: TimeUnit): A_2 {
        connectTimeoutMillis = ec.i_2.b(timeout, unit)
        return this
    }
}
