// Stand-in for the short library name keys.Keyer: Coil's Keyer (coil-base is not in the build), the memory cache key
// of a piece of data.
package keys

import request.RequestOptions

fun interface Keyer<T> {
    fun key(data: T, options: RequestOptions): String?
}
