// Stand-in for the short library name measurement.MeasurementRuntime: the measurement SDK's runtime (not served
// here), one per process, with its logger.
package measurement

import android.content.Context

class MeasurementRuntime private constructor() {
    val logger = MeasurementLogger()

    companion object {
        private var instance: MeasurementRuntime? = null

        @Synchronized
        fun getInstance(context: Context, options: Any?, appId: Any?): MeasurementRuntime =
            instance ?: MeasurementRuntime().also { instance = it }

        fun checkInitialized(logger: MeasurementLogger?) {
            checkNotNull(logger) { "Component not created" }
        }
    }
}
