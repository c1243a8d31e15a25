// Stand-in for the short library name apierrors.StatusErrors: Play services' ApiExceptionUtil (not served here),
// which turns a failed Status into an exception.
package apierrors

import com.google.android.gms.common.api.Status

object StatusErrors {
    fun toException(status: Status): Exception = Exception("${status.statusCode}: ${status.statusMessage ?: ""}")
}
