package datetime

/**
 * Time left as text: hours, minutes and (when [withSeconds]) seconds, e.g. "1h 05m" or "4m 09s".
 */
object DurationFormatter {
    /**
     * [unit]: the callers pass 60 (the offers) or 62 (the compiled auction countdown); what it selects is not known, so
     * an hour of the text is always 60 minutes.
     */
    @Suppress("UNUSED_PARAMETER")
    fun formatMillis(unit: Int, millis: Long, withSeconds: Boolean): String {
        val totalSeconds = millis.coerceAtLeast(0L) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        return when {
            withSeconds && hours > 0 -> "%dh %02dm %02ds".format(hours, minutes, seconds)
            withSeconds -> "%dm %02ds".format(minutes, seconds)
            else -> "%dh %02dm".format(hours, minutes)
        }
    }
}
