// Stand-in for the short library name measurement.MeasurementLogger: the measurement SDK's logger (not served here);
// its error log writes to the Android log.
package measurement

import android.util.Log

class MeasurementLogger {
    val errorLog = ErrorLog()

    class ErrorLog {
        fun log(subject: Any?, message: String) {
            Log.e("Measurement", "$message: $subject")
        }
    }
}
