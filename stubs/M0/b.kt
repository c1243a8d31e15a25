// Stand-in for the short library name M0.b: OkHttp's okhttp3.Request: d is its headers, x() its
// newBuilder(); the constructor taking a builder is Request(builder) (builder.build()).
package M0

import dc.t_2
import okhttp3.Request

class b(val real: Request) {
    constructor(builder: Builder) : this(builder.real.build())

    val d: t_2 get() = t_2(real.headers)

    fun x(): Builder = Builder(real.newBuilder())

    /** okhttp3.Request.Builder; s(name, value) is header(name, value). */
    class Builder(val real: Request.Builder) {
        fun s(name: String, value: String): Builder {
            real.header(name, value)
            return this
        }
    }
}
