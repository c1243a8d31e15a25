// Stand-in for the short library name measurement.LogEventTask: the measurement SDK's task that logs one event (not
// served here); it writes the event to the log.
package measurement

import android.os.Bundle
import android.util.Log

class LogEventTask(val interceptor: EventInterceptor, val appId: String?, val name: String?, val params: Bundle?) :
    Runnable {
    override fun run() {
        Log.i("Measurement", "Event $name for $appId: $params")
    }
}
