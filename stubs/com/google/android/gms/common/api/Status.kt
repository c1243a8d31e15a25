// Stand-in for Play services' com.google.android.gms.common.api.Status (play-services-basement is not served here):
// a status code and message; p is the obfuscated name of RESULT_INTERNAL_ERROR.
package com.google.android.gms.common.api

class Status(val statusCode: Int, val statusMessage: String?) {
    companion object {
        @JvmField
        val p = Status(8, null)
    }
}
