package X3

import app.auth.DateTimeUtils
import java.time.ZonedDateTime

/**
 * The project's date helper under the short name the compiled countdown calls (a: milliseconds until the date that
 * ZonedDateTime.toString wrote, 0 when it can't be read).
 */
object n_2 {
    @JvmStatic
    fun a(dateString: String): Long =
        runCatching { DateTimeUtils.millisUntil(ZonedDateTime.parse(dateString)) }.getOrDefault(0L)
}
