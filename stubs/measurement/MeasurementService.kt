// Stand-in for the short library name measurement.MeasurementService: the measurement SDK's service (not served
// here): its runtime once created, and a scheduler on the main looper.
package measurement

import android.os.Handler
import android.os.Looper

class MeasurementService(var runtime: MeasurementRuntime?) {
    private val handler = Handler(Looper.getMainLooper())

    fun scheduler() = handler
}
