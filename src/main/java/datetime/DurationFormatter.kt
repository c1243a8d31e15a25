package datetime

/**
 * Time left as text: hours, minutes and (when [withSeconds]) seconds, e.g. "1h 05m" or "4m 09s".
 */
object DurationFormatter {
    /** [minutesPerHour] is how many minutes make up an hour of the text. */
    fun formatMillis(minutesPerHour: Int, millis: Long, withSeconds: Boolean): String {
        val totalSeconds = millis.coerceAtLeast(0L) / 1000
        val hours = totalSeconds / 60 / minutesPerHour
        val minutes = totalSeconds / 60 % minutesPerHour
        val seconds = totalSeconds % 60
        return when {
            withSeconds && hours > 0 -> "%dh %02dm %02ds".format(hours, minutes, seconds)
            withSeconds -> "%dm %02ds".format(minutes, seconds)
            else -> "%dh %02dm".format(hours, minutes)
        }
    }
}
