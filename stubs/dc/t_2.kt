// Stand-in for the short library name dc.t_2: OkHttp's okhttp3.Headers; c(name) is get(name).
package dc

import okhttp3.Headers

class t_2(val real: Headers) {
    fun c(name: String): String? = real[name]
}
