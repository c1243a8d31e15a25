// Stand-in for the short library name measurement.EventInterceptor: the measurement SDK's event interceptor (not
// served here).
package measurement

import android.os.Bundle

interface EventInterceptor {
    fun logEvent(appId: String?, name: String?, params: Bundle?)
}
