/*
 * Binds one day item of a schedule selector: the day label, an optional today marker, the selected
 * look, and a click listener on the whole item. The listener is left out of Epoxy's hash.
 */
package com.ixderia.fm988.epoxy.fm.radio

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixderia.fm988.R
import com.ixderia.fm988.util.KotlinHolder

@EpoxyModelClass(layout = R.layout.item_radio_schedule)
abstract class RadioScheduleItemModel : EpoxyModelWithHolder<RadioScheduleItemModel.Holder>() {

    @EpoxyAttribute
    @JvmField
    var day: String? = null

    @EpoxyAttribute
    @JvmField
    var isSelected = false

    @EpoxyAttribute
    @JvmField
    var isToday = false

    @EpoxyAttribute
    @JvmField
    var hasToday = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.view.context

        holder.scheduleTextView.text = day

        // The marker shows only when isToday. For other items, hasToday picks INVISIBLE, which
        // keeps the marker's space, or GONE, which collapses it.
        if (hasToday) {
            holder.todayTextView.visibility = if (isToday) View.VISIBLE else View.INVISIBLE
        } else holder.todayTextView.visibility = if (isToday) View.VISIBLE else View.GONE

        // Selected items get the view's selected state and white text. Unselected ones clear it
        // and use colorPrimary, so a recycled item never keeps the old look.
        if (isSelected) {
            holder.scheduleTextView.isSelected = true
            holder.scheduleTextView.setTextColor(Color.WHITE)
        } else {
            holder.scheduleTextView.isSelected = false
            holder.scheduleTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
        }

        holder.view.setOnClickListener(listener)
    }

    class Holder : KotlinHolder() {
        val scheduleTextView by bind<TextView>(R.id.scheduleTextView)
        val todayTextView by bind<TextView>(R.id.todayTextView)
    }
}
