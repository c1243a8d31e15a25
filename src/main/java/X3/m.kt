package X3

import datetime.DurationFormatter

/** The project's time-left text under the short name the compiled countdown calls (b: DurationFormatter.formatMillis). */
object m {
    @JvmStatic
    fun b(unit: Int, millis: Long, withSeconds: Boolean): String =
        DurationFormatter.formatMillis(unit, millis, withSeconds)
}
