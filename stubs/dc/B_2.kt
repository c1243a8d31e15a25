// Stand-in for the short library name dc.B_2: the OkHttpClient(builder) constructor, which is
// internal to OkHttp; builds a real okhttp3.OkHttpClient from the graph's builder values.
package dc

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

fun B_2(builder: A_2): OkHttpClient =
    OkHttpClient.Builder()
        .readTimeout(builder.v.toLong(), TimeUnit.MILLISECONDS)
        .connectTimeout(builder.connectTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
        .apply { builder.c.forEach { addInterceptor(it) } }
        .authenticator(builder.g)
        .build()
