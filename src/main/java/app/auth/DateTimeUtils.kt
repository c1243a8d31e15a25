package app.auth

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateTimeUtils {

    val UTC_ZONE: ZoneId = ZoneId.of("UTC")

    /** The zone that server times without an offset are read in. */
    val zoneId: ZoneId = UTC_ZONE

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

    /**
     * Reads a server timestamp: only the first 19 characters (yyyy-MM-ddTHH:mm:ss), as UTC, like
     * millisUntil. A shorter string throws.
     */
    fun parseTimestamp(value: String): ZonedDateTime {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(UTC_ZONE)
        return ZonedDateTime.parse(value.substring(0, 19), formatter)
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
