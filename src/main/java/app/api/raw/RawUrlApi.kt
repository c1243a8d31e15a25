/*
 * Declares a Retrofit call that fetches any given URL and returns an untyped result.
 */
package app.api.raw

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface RawUrlApi {
    @GET
    @Headers("x-api-key:???")
    suspend fun fetchUrl(
        @Url url: String
    ): Any
}
