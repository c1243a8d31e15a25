// Stand-in for the short library name apierrors.StatusErrors: Play services' ApiExceptionUtil (in
// play-services-base, not in the build), which turns a failed Status into an exception: a
// ResolvableApiException when the status has a resolution, else an ApiException.
package apierrors

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status

object StatusErrors {
    fun toException(status: Status): Exception =
        if (status.hasResolution()) ResolvableApiException(status) else ApiException(status)
}
