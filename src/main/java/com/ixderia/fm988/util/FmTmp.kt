// TEMPORARY (fm helper, issue 7): signatures the fm and call-in screens call, so that they compile
// before util/IconGameUtils.kt (needs ui.game.GameActivity) and the shell's bottom-navigation
// helpers come in. Drop this file when those compile (the shell helper declares the real ones).
package com.ixderia.fm988.util

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.ixderia.fm988.model.game.FloatingIcon

class IconGameUtils @JvmOverloads constructor(
    val context: Context,
    private val childFragmentManager: FragmentManager,
    private var isChild: Boolean = false,
    private var belowToolbar: Boolean = false
) {
    fun setUpIconGame(parentView: ConstraintLayout, data: FloatingIcon) {}
    fun removeIcon(parentView: ConstraintLayout) {}
}

enum class NavigationGraph { FM, FEEDS, CALL_IN, ME, SETTINGS }

var currentNavControllerIndex: NavigationGraph = NavigationGraph.FM
