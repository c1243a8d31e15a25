// Stand-in for the short library name app.http.HttpHeaders: a Coil request's headers, OkHttp's Headers.
package app.http

typealias HttpHeaders = okhttp3.Headers
