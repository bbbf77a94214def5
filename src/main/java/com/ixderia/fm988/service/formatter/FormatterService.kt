package com.ixderia.fm988.service.formatter

import android.content.Context
import com.ixderia.fm988.R
import com.ixderia.fm988.model.program.ScheduleInfo
import com.ixderia.fm988.util.CountFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FormatterService {
    enum class DaysOfWeekFormat {
        Full,
        Short
    }

    val eventsFormatter = EventsFormatter()
    val countFormatter = CountFormatter()

    // Lists with two or fewer elements always count as a sequence
    private fun areDaysInSequence(sortedDays: List<Int>): Boolean {
        val size = sortedDays.size
        // E.g. [1,2,3] -> true, [1,3] -> true by size, [1,3,5] -> false.
        return size <= 2 || (1 until size).all { sortedDays[it] - sortedDays[it - 1] in 0..1 }
    }

    /**
     * inner so it can call the outer instance's areDaysInSequence.
     */
    inner class EventsFormatter {

        /**
         * Builds the formatted event recurrence string
         *
         * @return The days interval and the timings interval joined by ", ", e.g. Mon. to Sun., 3.30PM - 8PM
         */
        fun format(context: Context, recurrenceData: ScheduleInfo?): String {
            val intervals = listOf(
                formatDaysInterval(context, recurrenceData),
                formatTimingsInterval(recurrenceData)
            )
            // Empty parts, e.g. from a null schedule or an unparsable time, are dropped so no
            // stray ", " is left.
            return intervals.filter { it.isNotEmpty() }.joinToString(separator = ", ")
        }

        /**
         * Builds the short formatted event recurrence string
         *
         * @return The short days interval and the timings interval joined by ", "
         */
        fun formatShort(context: Context, recurrenceData: ScheduleInfo?): String {
            val intervals = listOf(
                formatDaysInterval(context, recurrenceData, DaysOfWeekFormat.Short),
                formatTimingsInterval(recurrenceData)
            )
            return intervals.filter { it.isNotEmpty() }.joinToString(separator = ", ")
        }

        /**
         * Builds the formatted timings interval
         *
         * @return The timings interval string in the following format: 3.30PM - 8PM
         */
        fun formatTimingsInterval(recurrenceData: ScheduleInfo?): String {
            if (recurrenceData == null) {
                return ""
            }

            try {
                // SimpleDateFormat keeps mutable state, so each call builds its own instances
                // instead of sharing one.
                val sdfTime = SimpleDateFormat("HH:mm:ss", Locale.US)
                // The parser and formatter share one zone, so the clock time comes back unchanged.
                // An unknown zone ID falls back to GMT on both.
                sdfTime.timeZone = TimeZone.getTimeZone(recurrenceData.timeZone)
                val parsedTimeIn = sdfTime.parse(recurrenceData.startTime)
                val parsedTimeOut = sdfTime.parse(recurrenceData.endTime)

                val sdfShortTime = SimpleDateFormat("h.mma", Locale.US)
                sdfShortTime.timeZone = TimeZone.getTimeZone(recurrenceData.timeZone)
                // Whole hours lose their minutes: 15:30:00 -> "3.30PM", but 20:00:00 -> "8.00PM"
                // -> "8PM".
                val formattedTimeIn = sdfShortTime.format(parsedTimeIn).replace(".00","")
                val formattedTimeOut = sdfShortTime.format(parsedTimeOut).replace(".00","")

                return "$formattedTimeIn - $formattedTimeOut"
            } catch (exception: Exception) {
                return ""
            }
        }

        /**
         * Formats a Date to string in format dd-MM-yyyy.
         * @param {Date} date - Date object to format
         * @param {string} timeZoneName - TimeZone name for date format
        */
        fun formatDate(date: Date?, timeZoneName: String = "Asia/Kuala_Lumpur"): String {
            return try {
                val destinationFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                destinationFormat.timeZone = TimeZone.getTimeZone(timeZoneName)
                // A null date throws inside format and is returned as "".
                destinationFormat.format(date)
            } catch (exception: Exception) {
                ""
            }
        }

        /**
         * Formats a ISO string to string in format dd-MM-yyyy.
         * @param {String} date - Date object in string to format
         * @param {string} timeZoneName - TimeZone name for date format
         */
        fun formatDate(date: String?, timeZoneName: String = "Asia/Kuala_Lumpur"): String {
            return try {
                val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                val destinationFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                sourceFormat.timeZone = TimeZone.getTimeZone(timeZoneName)
                destinationFormat.timeZone = TimeZone.getTimeZone(timeZoneName)
                // parse(String) stops after the seconds and ignores any trailing text such as a
                // zone suffix. The clock time is read in timeZoneName.
                val parsedDate = sourceFormat.parse(date)
                destinationFormat.format(parsedDate)
            } catch (exception: Exception) {
                ""
            }
        }

        /**
         * Formats a ISO string to string in format HH:mm
         * @param {String} date - Date object in string to format
         * @param {string} timeZoneName - TimeZone name for date format
         */
        fun formatDateToTime(date: String?, timeZoneName: String = "GMT"): String {
            return try {
                // The Z is literal, so the time is read in timeZoneName. destinationFormat gets no
                // zone, so it writes the device's default zone.
                val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",Locale.US)
                val destinationFormat = SimpleDateFormat("HH:mm", Locale.US)
                sourceFormat.timeZone = TimeZone.getTimeZone(timeZoneName)
                val parsedDate = sourceFormat.parse(date)
                destinationFormat.format(parsedDate)
            } catch (exception: Exception) {
                ""
            }
        }

        /**
         * Formats a ISO string to string in format dd/MM/yyyy.
         * @param {String} date - Date object in string to format
         * @param {string} timeZone - TimeZone name for date format
         */
        fun formatDateString(date: String?, timeZone: String = "Asia/Kuala_Lumpur"): String {
            return try {
                // The trailing Z is matched as literal text, not as an offset. The instant is read
                // in timeZone.
                val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                val targetFormat = SimpleDateFormat("dd/MM/yyyy",Locale.US)
                originalFormat.timeZone = TimeZone.getTimeZone(timeZone)
                targetFormat.timeZone = TimeZone.getTimeZone(timeZone)
                val parsedDate = originalFormat.parse(date)
                targetFormat.format(parsedDate)
            } catch(exception: Exception) {
                ""
            }
        }

        /**
         * Formats a ISO string to string in format yyyyMMdd
         * @param {String} date - Date object in string to format
         * @param {string} timeZone - TimeZone name for date format
         */
        fun formatDateStringSimple(date: String?, timeZone: String = "GMT"): String {
            return try {
                val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                val targetFormat = SimpleDateFormat("yyyyMMdd",Locale.US)
                originalFormat.timeZone = TimeZone.getTimeZone(timeZone)
                targetFormat.timeZone = TimeZone.getTimeZone(timeZone)
                val parsedDate = originalFormat.parse(date)
                targetFormat.format(parsedDate)
            } catch(exception: Exception) {
                ""
            }
        }

        /**
         * Formats a Date to string in format yyyyMMdd.
         * @param {Date} date - Date object to format
         * @param {string} timeZone - TimeZone name for date format
         */
        fun formatDateSimple(date: Date?, timeZone: String = "GMT"): String {
            return try {
                val destinationFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
                destinationFormat.timeZone = TimeZone.getTimeZone(timeZone)
                destinationFormat.format(date)
            } catch (exception: Exception) {
                ""
            }
        }

        /**
         * Formats a Date to string in format yyyy-MM-dd'T'HH:mm:ss'Z'.
         * @param {Date} date - Date object to format
         * @param {string} timeZone - TimeZone name for date format
         */
        fun formatDateToString(date: Date?, timeZone: String = "GMT"): String {
            return try {
                val destinationFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                destinationFormat.timeZone = TimeZone.getTimeZone(timeZone)
                destinationFormat.format(date)
            } catch (exception: Exception) {
                ""
            }
        }

        /**
         * Parses a string in format yyyy-MM-dd'T'HH:mm:ss'Z' to Date
         * @param {String} date - Date object in string to format
         * @param {string} timeZone - TimeZone name for date format
         */
        fun formatStringToDate(date: String?, timeZone: String = "GMT"): Date {
            // There is no catch here. A malformed or null string throws to the caller, unlike the
            // other parsers, which return "" or null.
            val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",Locale.US)
            sourceFormat.timeZone = TimeZone.getTimeZone(timeZone)
            return sourceFormat.parse(date)
        }

        /**
         * Parses a string in format yyyy-MM-dd'T'HH:mm:ssZ to Date
         * @param {String} date - Date object in string to format
         */
        fun formatString2ToDate(date: String?): Date? {
            return try {
                // An unquoted Z reads a numeric offset from the string, so no zone is set. Only
                // ParseException is caught, so other exceptions, e.g. from a null input, reach the
                // caller.
                val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",Locale.US)
                originalFormat.parse(date)
            } catch(exception: ParseException) {
                exception.printStackTrace()
                null
            }
        }

        /**
         * Formats a ISO string to string to show date and month in short form
         * @param {String} date - Date string to be formatted
         * @param {string} timeZoneName - TimeZone name for date format
         * @param {string} languageAcronym - acronym to differentiate language to dd MMM or dd日MMM
         */
        fun formatDateShort(date: String?, timeZoneName: String = "Asia/Kuala_Lumpur", languageAcronym: String): String {
            return try {
                // Only an exact "zh" switches to Locale.CHINA and the 日 pattern. Any other value
                // gives e.g. "05 Mar".
                val locale = if (languageAcronym == "zh") Locale.CHINA else Locale.US
                val formatPattern = if (languageAcronym == "zh") "dd日MMM" else "dd MMM"
                val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
                val destinationFormat = SimpleDateFormat(formatPattern, locale)
                sourceFormat.timeZone = TimeZone.getTimeZone(timeZoneName)
                destinationFormat.timeZone = TimeZone.getTimeZone(timeZoneName)
                val parsedDate = sourceFormat.parse(date)
                destinationFormat.format(parsedDate)
            } catch (exception: Exception) {
                ""
            }
        }

        /**
         * Formats a ISO string to string to show date, month and year in short form
         * @param {String} date - Date string to be formatted
         * @param {string} timeZoneName - TimeZone name for date format
         * @param {string} languageAcronym - acronym to differentiate language to dd MMM yyyy or dd日MMMyyyy
         */
        fun formatDateShortWithYear(date: String?, timeZoneName: String = "Asia/Kuala_Lumpur", languageAcronym: String): String {
            return try {
                // Same rule as formatDateShort: only "zh" picks the Chinese pattern.
                val locale = if (languageAcronym == "zh") Locale.CHINA else Locale.US
                val formatPattern = if (languageAcronym == "zh") "dd日MMMyyyy" else "dd MMM yyyy"
                val sourceFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
                val destinationFormat = SimpleDateFormat(formatPattern, locale)
                sourceFormat.timeZone = TimeZone.getTimeZone(timeZoneName)
                destinationFormat.timeZone = TimeZone.getTimeZone(timeZoneName)
                val parsedDate = sourceFormat.parse(date)
                destinationFormat.format(parsedDate)
            } catch (exception: Exception) {
                ""
            }
        }


        fun convertStringToDate(date: String?): Date? {
            try {
                // No zone is set, so the string is read in the device's default zone. Any failure
                // gives null.
                return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",Locale.US).parse(date)
            } catch (exception: Exception) {
                return null
            }
        }

        fun convertDateToString(date: Date?): String? {
            try {
                // The Z is literal text. The clock time written is Asia/Kuala_Lumpur's, not UTC.
                return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("Asia/Kuala_Lumpur")
                }.format(date)
            } catch (exception: Exception) {
                return null
            }
        }

        /**
         * Builds the formatted days interval
         * E.g. Mon. to Sun.
         */
        private fun formatDaysInterval(context: Context, scheduleInfo: ScheduleInfo?, daysOfWeekFormat: DaysOfWeekFormat = DaysOfWeekFormat.Full): String {
            if (scheduleInfo == null) {
                return ""
            }

            val daysNumbers = getEventRecurrences(scheduleInfo)
            val days = mapDayNumbersToDaysOfWeek(context, daysNumbers, daysOfWeekFormat)
            // Only more than two days become a range, and only when each number is the same as or
            // one above the one before, e.g. 1,2,3,4,5 -> first + R.string.to + last. A repeated
            // day still counts as a step. Two days are always listed.
            return if (areDaysInSequence(daysNumbers) && days.size > 2) {
                // The two day names are joined with no added spaces, so any spacing must come from
                // R.string.to.
                val daysTo = context.getString(R.string.to)
                "${days.first()}$daysTo${days.last()}"
            } else {
                // Non-range days are joined with the default ", " in the order recurrenceByDay
                // gives them.
                days.joinToString()
            }
        }

        /**
         * For "weekly" and "monthly", recurrenceByDay must be a plain comma list like "1,3,5". A
         * space or non-number makes toInt throw, and nothing up to format catches it. "yearly" and
         * unknown frequencies give no days, so the days part is "".
         */
        private fun getEventRecurrences(scheduleInfo: ScheduleInfo?): List<Int> {
            if (scheduleInfo == null) {
                return emptyList()
            }
            // Mon: 1, ..., Sun: 7
            return when (scheduleInfo.recurrenceFrequency) {
                "daily" -> (1..7).toList()
                "weekly" -> scheduleInfo.recurrenceByDay?.split(",")?.map { it.toInt() } ?: emptyList()
                "monthly" -> scheduleInfo.recurrenceByDay?.split(",")?.map { it.toInt() } ?: emptyList()
                "yearly" -> emptyList()
                else -> emptyList()
            }
        }

        private fun mapDayNumbersToDaysOfWeek(context: Context, days: List<Int>?, daysOfWeekFormat: DaysOfWeekFormat = DaysOfWeekFormat.Full): List<String> {
            val daysOfWeekArray = when (daysOfWeekFormat) {
                DaysOfWeekFormat.Full -> context.resources.getStringArray(R.array.weekdays)
                DaysOfWeekFormat.Short -> context.resources.getStringArray(R.array.mon_to_sun_short_weekdays)
            }
            // Day 1 reads index 0 and day 7 reads index 6 of the chosen array, e.g. 3 -> (3 + 6) %
            // 7 = 2. A 0 also reads index 6, and a negative number gives a negative index and
            // throws.
            return days?.map { daysOfWeekArray[(it + 6) % 7] } ?: emptyList()
        }

    }
}
