/*
 * Checks CalendarService's day and date helpers against the device's own clock. getWeekDayAt(0..6)
 * gives a week of Calendar day-of-week values that ends on today's day on the station calendar.
 * The getStartOfToday and getEndOfToday bounds are checked around the current time, and the range
 * and passed-date checks are tried with far past and far future ISO strings.
 */
package com.ixderia.fm988.service.calendar

import android.content.Context
import com.ixderia.fm988.R
import com.ixderia.fm988.util.services
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val calendar = services.calendarService

    @Test
    fun theWeekEndsWithTodayOnTheStationClock() {
        // A Calendar.DAY_OF_WEEK value, from 1 (Sunday) to 7.
        val today = calendar.stationCalendar.get(Calendar.DAY_OF_WEEK)
        val week = (0..6).map { calendar.getWeekDayAt(it) }
        assertEquals(today, week.last())
        assertEquals((1..7).toSet(), week.toSet())
        // Worked example: if today is 4, Wednesday, the week starts at 4 % 7 + 1 = 5, Thursday. If
        // today is 7, Saturday, it starts at 7 % 7 + 1 = 1, Sunday.
        assertEquals(today % 7 + 1, week.first())
    }

    @Test
    fun todaySpansFromMidnightToTheLastMillisecond() {
        val start = calendar.getStartOfToday()
        val end = calendar.getEndOfToday()
        val now = Date()
        assertTrue(!now.before(start) && !now.after(end))
        // 86,399,999 ms, one day less a millisecond, so the end is inclusive.
        assertEquals(24 * 3600 * 1000L - 1, end.time - start.time)
        val midnight = Calendar.getInstance().apply { time = start }
        // Hour, minute and second are each zero or more, so a zero sum means all three are zero.
        assertEquals(0, midnight.get(Calendar.HOUR_OF_DAY) + midnight.get(Calendar.MINUTE) + midnight.get(Calendar.SECOND))
    }

    @Test
    fun dateRangesAndScheduleDaysFollowTheirDates() {
        assertTrue(calendar.isDateTodayInRange("2000-01-01T00:00:00+0800", "2999-01-01T00:00:00+0800"))
        assertFalse(calendar.isDateTodayInRange("2999-01-01T00:00:00+0800", "2999-02-01T00:00:00+0800"))
        // An unparsable start is expected to give false rather than throw.
        assertFalse(calendar.isDateTodayInRange("not a date", "2999-02-01T00:00:00+0800"))
        assertTrue(calendar.hasPassedDate(14, System.currentTimeMillis() - 15 * 24 * 3600 * 1000L))
        // Fifteen days back counts as past a 14-day limit; thirteen days back does not.
        assertFalse(calendar.hasPassedDate(14, System.currentTimeMillis() - 13 * 24 * 3600 * 1000L))
        val shortDays = context.resources.getStringArray(R.array.short_weekdays)
        // 2024-01-01 was a Monday, 2024-01-07 a Sunday; the list comes back in reverse order.
        val days = calendar.getDaysInSchedule(listOf("2024-01-01T00:00:00Z", "2024-01-07T00:00:00Z"), context)
        assertEquals(listOf(shortDays[0], shortDays[1]), days.map { it.name })
    }
}
