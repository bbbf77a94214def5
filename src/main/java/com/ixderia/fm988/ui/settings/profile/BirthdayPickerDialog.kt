/*
 * Shows a date picker dialog for a birthday and reports the chosen year, month and day to a
 * Listener on OK. One Calendar field carries the choice: it is seeded from the given date, updated
 * by the picker's change callback and read by the OK handler.
 */
package com.ixderia.fm988.ui.settings.profile

import android.content.Context
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.customview.customView
import com.ixderia.fm988.R
import com.ixderia.fm988.ui.MainActivity
import com.ixderia.fm988.ui.views.BasePickerDialog
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class BirthdayPickerDialog(
    val context: Context,
    @StringRes titleRes: Int,
    initialSelectedDate: Date?,
    val listener: Listener
) : BasePickerDialog(titleResource = titleRes, context = context) {

    /**
     * Falls back to the current moment when no initial date is given; it is kept across show()
     * calls, so reopening starts at the last pick.
     */
    private var selectedDateInCalendar: Calendar = GregorianCalendar.getInstance().apply {
        initialSelectedDate?.let {
            time = initialSelectedDate
        }
    }
    override fun show() {

        // Requires the context to be a MainActivity, or the cast throws ClassCastException.
        val inflater = (context as MainActivity).layoutInflater
        val dialogView = inflater.inflate(R.layout.fragment_birthday_dialog, null) as LinearLayout
        val datePicker = dialogView.findViewById(R.id.datePicker) as DatePicker

        // Each change also clears the time fields, so the stored value is midnight of the picked
        // day.
        datePicker.init(
            selectedDateInCalendar.get(Calendar.YEAR),
            selectedDateInCalendar.get(Calendar.MONTH),
            selectedDateInCalendar.get(Calendar.DAY_OF_MONTH)
        ) { _, year, monthOfYear, dayOfMonth ->
            selectedDateInCalendar.set(year, monthOfYear, dayOfMonth)
            selectedDateInCalendar.set(Calendar.HOUR_OF_DAY, 0)
            selectedDateInCalendar.set(Calendar.MINUTE, 0)
            selectedDateInCalendar.set(Calendar.SECOND, 0)
            selectedDateInCalendar.set(Calendar.MILLISECOND, 0)
        }

        val today = GregorianCalendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Caps selection at today's date, so a future birthday can't be chosen.
        datePicker.maxDate = today.timeInMillis

        val dialog = dialog
        dialog.positiveButton(R.string.ok) {
            // If the user never moves the picker, the initial or current date is reported; month
            // is Calendar's zero-based value, so March gives 2.
            listener.onDateSet(
                picker = this@BirthdayPickerDialog,
                year = selectedDateInCalendar[Calendar.YEAR],
                month = selectedDateInCalendar[Calendar.MONTH],
                dayOfMonth = selectedDateInCalendar[Calendar.DAY_OF_MONTH]
            )
        }
        dialog.customView(view = dialogView)
        dialog.show()
    }


    interface Listener {

        fun onDateSet(picker: BirthdayPickerDialog, year: Int, month: Int, dayOfMonth: Int)
    }

}
