// Stand-in for the short library name ec.i_2: OkHttp's internal checkDuration, which turns a
// timeout into whole milliseconds.
package ec

import java.util.concurrent.TimeUnit

object i_2 {
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int {
        require(duration >= 0) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large." }
        require(millis != 0L || duration <= 0) { "timeout too small." }
        return millis.toInt()
    }
}
