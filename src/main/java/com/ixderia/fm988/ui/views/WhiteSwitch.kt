package com.ixderia.fm988.ui.views

import android.content.Context
import android.util.AttributeSet
import com.ixderia.fm988.R

/**
 * The switch of [RedSwitch] in white, for the player's dark banner (audio / video).
 */
class WhiteSwitch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RedSwitch(context, attrs, defStyleAttr) {
    override val onColor = R.color.colorWhiteSwitchOn
    override val offColor = R.color.colorWhiteSwitchOff
}
