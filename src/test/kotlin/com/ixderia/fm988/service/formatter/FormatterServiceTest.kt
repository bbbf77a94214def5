/*
 * Checks eventsFormatter's text for a ScheduleInfo: the days, then start and end in the station's
 * time zone. byDay numbers map to array positions one lower, so "1,3,5" gives days[0], days[2] and
 * days[4]. Times drop their minutes on the hour: 15:30 becomes 3.30PM and 20:00 becomes 8PM.
 */
package com.ixderia.fm988.service.formatter

import android.content.Context
import com.ixderia.fm988.R
import com.ixderia.fm988.model.program.ScheduleInfo
import com.ixderia.fm988.util.services
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FormatterServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val formatter = services.formatterService.eventsFormatter
    private val days = context.resources.getStringArray(R.array.weekdays)
    private val shortDays = context.resources.getStringArray(R.array.mon_to_sun_short_weekdays)
    private val to = context.getString(R.string.to)

    /**
     * Unless overridden, every schedule runs 15:30 to 20:00 in Asia/Kuala_Lumpur.
     */
    private fun schedule(frequency: String, byDay: String? = null, start: String = "15:30:00", end: String = "20:00:00") =
        ScheduleInfo(start, end, "Asia/Kuala_Lumpur", frequency, byDay)

    @Test
    fun consecutiveDaysBecomeARangeAndWholeHoursLoseTheirMinutes() {
        assertEquals("${days[0]}$to${days[6]}, 3.30PM - 8PM", formatter.format(context, schedule("daily")))
        // Five consecutive days collapse to "first to last" with the localised "to".
        assertEquals("${shortDays[0]}$to${shortDays[4]}, 3.30PM - 8PM", formatter.formatShort(context, schedule("weekly", "1,2,3,4,5")))
    }

    @Test
    fun scatteredOrFewDaysAreListedAndUnknownPartsAreDropped() {
        assertEquals("${days[0]}, ${days[2]}, ${days[4]}, 9AM - 10.15AM",
            formatter.format(context, schedule("weekly", "1,3,5", "09:00:00", "10:15:00")))
        // Two consecutive days stay listed.
        assertEquals("${days[5]}, ${days[6]}, 3.30PM - 8PM", formatter.format(context, schedule("monthly", "6,7")))
        // With no byDay, only the times remain.
        assertEquals("3.30PM - 8PM", formatter.format(context, schedule("yearly")))
        // An unreadable start and an empty end drop the time part, leaving the day alone.
        assertEquals(days[0], formatter.format(context, schedule("weekly", "1", "later", "")))
        assertEquals("", formatter.format(context, null))
    }
}
