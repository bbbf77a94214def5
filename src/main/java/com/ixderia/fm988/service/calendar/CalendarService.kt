/*
 * Supplies date and weekday helpers for the station's schedule, working mostly in the
 * Asia/Kuala_Lumpur zone through a Calendar that is built fresh on each read, while start and end
 * of today use the device's default zone. Weekday names come from the short_weekdays string array,
 * indexed 0 for Sunday through 6 for Saturday. A stored "today" string, read through the shared
 * formatter service, is kept alongside and can be replaced from outside, which changes what
 * scheduleIncludesToday reports.
 */
package com.ixderia.fm988.service.calendar

import android.content.Context
import android.text.format.DateUtils
import com.ixderia.fm988.R
import com.ixderia.fm988.model.calendar.DayOfWeek
import com.ixderia.fm988.util.services
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CalendarService {

    companion object {
        const val DAYS_IN_WEEK = 7
        /**
         * Highest index accepted by getWeekDayAt, one less than DAYS_IN_WEEK.
         */
        const val LAST_DAY_INDEX = 6
    }

    /**
     * Starts as the station's current date formatted by eventsFormatter; setTodayDate overwrites
     * it and scheduleIncludesToday parses it back.
     */
    private var todayDate = services.formatterService.eventsFormatter.formatDateToString(stationCalendar.time)

    /**
     * Every read returns a new Calendar set to the current instant, so callers such as
     * getDayIndexInWeek can change its time without affecting anyone else.
     */
    val stationCalendar: Calendar
        get() = Calendar.
        getInstance(TimeZone.getTimeZone("Asia/Kuala_Lumpur"), Locale.US)
    /**
     * The property's own getter already has the JVM name getStationCalendar, so this function
     * needs a different JVM name to compile.
     */
    @JvmName("stationCalendarNow") fun getStationCalendar() = stationCalendar

    /**
     * Maps each date string to its short weekday name, its 0-based weekday index and the original
     * string; a null list gives an empty result.
     */
    fun getDaysInSchedule(dateArray: List<String>?, context: Context): List<DayOfWeek> {
        val days: MutableList<DayOfWeek> = ArrayList()
        val dayArray = context.resources.getStringArray(R.array.short_weekdays)
        dateArray?.forEach {
            val index = getDayIndexInDefaultWeek(it)
            val weekday: String = dayArray[index]
            val day = DayOfWeek(weekday, index, it)
            days.add(day)
        }

        // The result comes back in the opposite order from the input dates.
        return days.reversed()
    }

    /**
     * Adds one day to the parsed date and checks whether that day is today, which marks the input
     * as yesterday; for example, with today as 2024-05-11, the input "2024-05-10" gets the
     * yesterday label appended.
     */
    fun getDayInSchedule(date: String, context: Context): String {
        val parsedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        calendar.add(Calendar.DATE, 1)
        val dayArray = context.resources.getStringArray(R.array.short_weekdays)
        val index = getDayIndexInDefaultWeek(date)
        return if (DateUtils.isToday(calendar.timeInMillis)) {
            "${dayArray[index]} (${context.getString(R.string.yesterday)})"
        } else {
            dayArray[index]
        }
    }

    /**
     * Returns DAY_OF_WEEK numbers (1 is Sunday) from tomorrow round to today; if today is
     * Wednesday (4), the array is 5, 6, 7, 1, 2, 3, 4.
     */
    private fun getWeekDays(): Array<Int> {
        val today = services.calendarService.stationCalendar.get(Calendar.DAY_OF_WEEK)
        val weekDays = Array(DAYS_IN_WEEK) {-1}

        var index = 0

        for (day in today+1..DAYS_IN_WEEK) {
            weekDays[index] = day
            index++
        }

        for (day in 1..today) {
            weekDays[index] = day
            index++
        }
        return weekDays
    }

    /**
     * Rebuilds the week order on each call, so index 0 is always tomorrow and LAST_DAY_INDEX is
     * today; indexes outside 0..6 throw.
     */
    fun getWeekDayAt(index: Int) = getWeekDays()[index]

    /**
     * Turns Calendar's 1..7 into 0..6, e.g. Saturday 7 becomes 6, matching the short_weekdays
     * array.
     */
    private fun getDayIndexInDefaultWeek(date: String) = (getDayIndexInWeek(date) - 1) % DAYS_IN_WEEK

    private fun getDayIndexInWeek(date: String): Int {
        val calendar = stationCalendar
        calendar.time = services.formatterService.eventsFormatter.formatStringToDate(date)
        return calendar[Calendar.DAY_OF_WEEK]
    }

    fun getStartOfToday(): Date {
        val calendar = clearedCalendarInstance
        return Date(calendar.timeInMillis)
    }

    /**
     * Start of today plus one day minus one millisecond, i.e. 23:59:59.999 on a normal day.
     */
    fun getEndOfToday(): Date {
        val calendar = clearedCalendarInstance
        return Date(calendar.timeInMillis + DateUtils.DAY_IN_MILLIS - 1)
    }

    private val clearedCalendarInstance: Calendar
        get() {
            val calendar = Calendar.getInstance()
            // Reset hours, minutes, seconds and millis
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar.clear(Calendar.MINUTE)
            calendar.clear(Calendar.SECOND)
            calendar.clear(Calendar.MILLISECOND)
            return calendar
        }

    /**
     * True only while the stored todayDate string falls on the device's current day.
     */
    fun scheduleIncludesToday() = DateUtils.isToday(services.formatterService.eventsFormatter.formatStringToDate(todayDate).time)

    fun hasPassedDate(days: Int, storedTimeStamp: Long): Boolean {
        // For example, 2 days gives 172,800,000 ms, so a timestamp is past when it is older than
        // that before now.
        val millisInNumberOfDays: Long = days.toLong() * DateUtils.DAY_IN_MILLIS
        return storedTimeStamp < System.currentTimeMillis() - millisInNumberOfDays
    }

    /**
     * Returns false when either string cannot be parsed by formatString2ToDate.
     */
    fun isDateTodayInRange(startDateString: String, endDateString: String): Boolean {
        val todayDate = Date()

        val startDate: Date?
        val endDate: Date?

        startDate = services.formatterService.eventsFormatter.formatString2ToDate(startDateString)
        endDate = services.formatterService.eventsFormatter.formatString2ToDate(endDateString)

        /// Check if date is formatted or not.
        if (startDate != null && endDate != null) {
            return isDateWithinRange(todayDate, startDate, endDate)
        }
        return false
    }

    /**
     * Method which checks if date is within the start and end date range provided.
     */
    fun isDateWithinRange(currentDate: Date, startDate: Date, endDate: Date): Boolean {
        // Both ends are inclusive: a current date equal to startDate or endDate counts as inside.
        return !currentDate.before(startDate) && !currentDate.after(endDate)
    }

    fun getTodayDate(): String {
        return todayDate
    }

    fun setTodayDate(value: String) {
        todayDate = value
    }
}
