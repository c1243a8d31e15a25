package countdown

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.auth.DateTimeUtils
import com.galvatia.checkoutmycollectibles.R
import datetime.DurationFormatter
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * An auction's time line: "Starts in" and the time left while [scheduleDate] is ahead, else "Ends
 * in" while [endDate] is ahead, else "Ended"; then the date it names (the end once started) in the
 * device's zone.
 */
@Composable
fun DeadlineText(scheduleDate: ZonedDateTime?, endDate: ZonedDateTime?) {
    val now = Instant.now()
    val starting = scheduleDate != null && scheduleDate.toInstant().isAfter(now)
    val label = when {
        starting -> stringResource(R.string.auction_starts_in) + " " + timeLeft(scheduleDate!!)
        endDate != null && endDate.toInstant().isAfter(now) -> stringResource(R.string.auction_ends_in) + " " + timeLeft(endDate)
        else -> stringResource(R.string.auction_ended)
    }
    Text(label, style = MaterialTheme.typography.titleSmall)
    (if (starting) scheduleDate else endDate)?.let {
        val shown = it.withZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT))
        Text(shown, style = MaterialTheme.typography.bodySmall)
    }
}

private fun timeLeft(date: ZonedDateTime): String =
    DurationFormatter.formatMillis(60, DateTimeUtils.millisUntil(date), false)
