/*
 * Shared base for picker dialogs built on MaterialDialog. Construction sets the title and the
 * Cancel and OK buttons, and subclasses supply show(). The two helpers build uniformly styled
 * NumberPicker wheels and place them side by side in one centred horizontal View.
 */
package com.ixderia.fm988.ui.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.shawnlin.numberpicker.NumberPicker
import com.ixderia.fm988.R
import com.ixderia.fm988.util.dipToPixels

abstract class BasePickerDialog(private val titleResource: Int, private val context: Context){

    val dialog = MaterialDialog(context)
    abstract fun show()

    /**
     * The base init runs before any subclass init, so the title and both buttons are already set
     * before a subclass adds content or calls show().
     */
    init {
        dialog.title(titleResource)
        dialog.negativeButton(R.string.cancel)
        dialog.positiveButton(R.string.ok)
    }

    fun createNumberPicker(): NumberPicker {
        val picker = NumberPicker(context)
        picker.setTextSize(context.resources.getDimension(R.dimen.default_dialog_picker_text_size))
        picker.setTextColor(ContextCompat.getColor(context,R.color.colorUnselectedText))
        picker.setSelectedTextSize(context.resources.getDimension(R.dimen.default_dialog_picker_text_size))
        picker.setSelectedTextColor(ContextCompat.getColor(context,R.color.colorBlack))
        picker.typeface = ResourcesCompat.getFont(context, R.font.noto_sans_regular)
        picker.dividerColor = ContextCompat.getColor(context,R.color.colorSeparatorPink)
        picker.setDividerThickness(2.dipToPixels())
        picker.setDividerDistance(40.dipToPixels())
        picker.isFadingEdgeEnabled = false
        // Three visible rows: the selected value with one neighbour above and one below.
        picker.wheelItemCount = 3
        picker.setFormatter("%s")
        return picker
    }

    fun encapsulatePickerInView(pickers : List<NumberPicker>) : View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(0,10.dipToPixels(),0,15.dipToPixels())
        pickers.forEach {
            // Each picker gets a fixed 160 by 140 dp box, so the row's width grows with the number
            // of pickers; two pickers need 320 dp.
            it.layoutParams = ViewGroup.LayoutParams(160.dipToPixels(),140.dipToPixels())
            layout.addView(it)
        }
        return layout
    }
}
