package app.auth

import android.util.Log
import com.microsoft.identity.client.exception.MsalException

/** An account load that failed (AccountsLoadCallback): the error is logged, nothing is called back. */
suspend fun loadErrorCoroutine(request: AuthInterceptor, exception: MsalException) {
    Log.e("AuthInterceptor", "Unable to load accounts $exception")
}
