package app.auth

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateTimeUtils {

    val UTC_ZONE: ZoneId = ZoneId.of("UTC")

    /**
     * Milliseconds from now until the given moment; negative once it has passed and 0 if parsing
     * fails.
     */
    fun millisUntil(dateString: String): Long {
        return try {
            val now = Instant.now()
            val nowInMillis = now.toEpochMilli()
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(UTC_ZONE)
            // Only the first 19 characters (yyyy-MM-ddTHH:mm:ss) are read, as UTC; any fraction or
            // offset is dropped.
            val time = ZonedDateTime.parse(dateString.substring(0, 19), formatter).toInstant().toEpochMilli()
            time - nowInMillis
        } catch (e: Exception) {
            0
        }
    }

    fun millisUntil(time: ZonedDateTime): Long {
        return try {
            val now = Instant.now()
            val nowInMillis = now.toEpochMilli()
            val time = time.toInstant().toEpochMilli()
            time - nowInMillis
        } catch (e: Exception) {
            0
        }
    }
}
