// Stand-in for the short library name http.UrlBuilder: OkHttp's okhttp3.HttpUrl.Builder, whose
// parse(base, input) is internal to OkHttp. Hands on to HttpUrl's public parsing.
package http

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class UrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String): UrlBuilder {
        url = base?.resolve(input) ?: input.toHttpUrl()
        return this
    }

    fun build(): HttpUrl = url ?: throw IllegalStateException("no URL parsed")
}
