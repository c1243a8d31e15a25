// Stand-in for the short library name dc.G_2: OkHttp's okhttp3.Response; d is its request.
package dc

import okhttp3.Response

class G_2(val real: Response) {
    val d: M0.b get() = M0.b(real.request)
}
