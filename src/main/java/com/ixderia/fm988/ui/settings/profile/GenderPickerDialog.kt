/*
 * Shows a single-column wheel picker of Gender values and reports the chosen one to a Listener on
 * OK. The wheel position is the enum ordinal: the change listener turns it back into a Gender
 * stored in selectedGender, which the OK handler reads.
 */
package com.ixderia.fm988.ui.settings.profile

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.customview.customView
import com.shawnlin.numberpicker.NumberPicker
import com.ixderia.fm988.R
import com.ixderia.fm988.model.user.Gender
import com.ixderia.fm988.ui.views.BasePickerDialog

class GenderPickerDialog(
    val context: Context,
    @StringRes titleRes: Int,
    initialSelectedGender: Gender?,
    val listener: Listener
) : BasePickerDialog(titleResource = titleRes, context = context) {

    /**
     * Male is the starting choice when none is given, and it is reported as is if the wheel is
     * never moved.
     */
    private var selectedGender: Gender = initialSelectedGender ?: Gender.Male

    override fun show() {
        val dialog = dialog
        dialog.positiveButton(R.string.ok) {
            listener.onGenderSet(gender = selectedGender)
        }
        dialog.customView(view = encapsulatePickerInView(listOf(createPicker())))
        dialog.show()
    }

    private fun createPicker(): NumberPicker {
        val numberPicker = createNumberPicker()
        numberPicker.apply {
            minValue = 0
            // Indexes 0..size-1 match ordinals, for example 0..2 for three values.
            maxValue = Gender.values().size - 1
            val notoSansMedium =
                ResourcesCompat.getFont(context, R.font.noto_sans_medium)
            val typeface = Typeface.create(notoSansMedium, Typeface.NORMAL)
            setTextSize(R.dimen.default_dialog_picker_text_size)
            setTypeface(typeface)
            wrapSelectorWheel = false
            // Blocks the embedded text field from taking focus, so values can't be typed in.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            value = selectedGender.ordinal
            // Labels are built in enum order, so each label sits at its ordinal; the exhaustive
            // when means a new Gender needs a label here.
            displayedValues = Gender.values().map {
                when (it) {
                    Gender.Male -> context.getString(R.string.male)
                    Gender.Female -> context.getString(R.string.female)
                    Gender.Other -> context.getString(R.string.other)
                }
            }.toTypedArray()
        }
        numberPicker.setOnValueChangedListener { _, _, newVal ->
            selectedGender = Gender.values()[newVal]
        }
        return numberPicker
    }


    interface Listener {
        fun onGenderSet(gender: Gender)
    }

}
