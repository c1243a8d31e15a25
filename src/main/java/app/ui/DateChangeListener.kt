/*
 * Copies the date chosen in a CalendarView into a shared Ref.ObjectRef.
 */
package app.ui

import android.widget.CalendarView
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref

class DateChangeListener(@JvmField val dateRef: Ref.ObjectRef<Any>) : CalendarView.OnDateChangeListener {

    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // CalendarView reports months starting at 0, LocalDate expects 1..12
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        // Time of day and zone come from the current element, so only the date part changes. The
        // element must already be a ZonedDateTime or the cast throws.
        dateRef.element = ZonedDateTime.of(date, (dateRef.element as ZonedDateTime).toLocalTime(), (dateRef.element as ZonedDateTime).zone)
    }
}
