/*
 * A custom toggle switch made of a track image and a thumb image inside a FrameLayout. The state
 * is held both in isToggled and in the thumb's gravity: start means off and end means on. One
 * touch listener either swipes the thumb or flips it. Every path goes through toggleLeft or
 * toggleRight, which also tint both images with the on or off colour. Subclasses can override the
 * two colour resources.
 */
package com.ixderia.fm988.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.ixderia.fm988.R
import com.ixderia.fm988.util.dipToPixels

open class RedSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val trackImageView: ImageView ; private val thumbImageView: ImageView
    init {
        trackImageView = ImageView(context)
        trackImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_track))
        thumbImageView = ImageView(context)
        thumbImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_thumb))
        trackImageView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        thumbImageView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL)
        addView(trackImageView)
        addView(thumbImageView)
        setOnTouchListener { _, event ->
            onTouchListener(event!!)
        }
    }

    /**
     * Called only after a tap toggle, with the new state; swipes and setToggled change the state
     * without calling it.
     */
    var onCheckedChangeListener : ((Boolean) -> Unit)? = null
    var isToggled = false
        private set

    protected open val onColor = R.color.colorSwitchOn
    protected open val offColor = R.color.colorSwitchOff

    private var firstX = 0f ; private val minSwipeDistance = 19.dipToPixels()

    /**
     * Applies the state and colour at once, with no transition and no listener call.
     */
    fun setToggled(toggled: Boolean) {
        if (toggled) {
            toggleRight()
        } else {
            toggleLeft()
        }
    }

    // A long enough horizontal swipe moves the thumb that way; a shorter touch flips the switch
    private fun onTouchListener(event: MotionEvent) : Boolean {
        return when (event.action) {
            // Returning true on ACTION_DOWN keeps this view receiving the gesture, so the matching
            // ACTION_UP arrives with an x to compare against firstX.
            MotionEvent.ACTION_DOWN -> {
                firstX = event.x
                super.onTouchEvent(event)
                true
            }
            MotionEvent.ACTION_UP -> {
                val lastX = event.x
                val diff = Math.abs(lastX - firstX)
                // Past 19 dp of horizontal travel, the direction alone sets the state: moving
                // right turns the switch on and moving left turns it off, whatever it was. Shorter
                // travel counts as a tap.
                if (diff > minSwipeDistance) {
                    if (lastX > firstX) {
                        onSwipeLeft()
                    } else {
                        onSwipeRight()
                    }
                } else {
                    toggleSwitch()
                }
                super.onTouchEvent(event)
            }
            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    private fun toggleSwitch() {
        // Must run before the thumb's layout params change so that the thumb's move between the
        // two ends animates.
        TransitionManager.beginDelayedTransition(this)
        val layoutParams = thumbImageView.layoutParams as LayoutParams
        // The current state is read from the thumb's gravity rather than from isToggled;
        // toggleLeft and toggleRight keep the two in step.
        if (layoutParams.gravity == Gravity.START or Gravity.CENTER_VERTICAL) {
            toggleRight()
        } else {
            toggleLeft()
        }
        onCheckedChangeListener?.invoke(isToggled)
    }

    private fun setColor(color: Int) {
        trackImageView.imageTintList = ColorStateList.valueOf(color)
        thumbImageView.imageTintList = ColorStateList.valueOf(color)
    }

    private fun toggleRight() {
        // The flag is set first, so the listener call in toggleSwitch, which runs after this
        // returns, sees the new state.
        isToggled = true
        setColor(ContextCompat.getColor(context, onColor))
        thumbImageView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL)
    }

    private fun toggleLeft() {
        isToggled = false
        setColor(ContextCompat.getColor(context, offColor))
        thumbImageView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL)
    }

    private fun onSwipeRight() {
        TransitionManager.beginDelayedTransition(this)
        toggleLeft()
    }

    private fun onSwipeLeft() {
        TransitionManager.beginDelayedTransition(this)
        toggleRight()
    }
}
