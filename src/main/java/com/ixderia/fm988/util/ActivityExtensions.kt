/*
 * Keyboard detection from view heights: the window's root view height minus the content view
 * height is compared against the combined navigation and status bar heights, and a larger gap is
 * read as the soft keyboard taking space.
 */
package com.ixderia.fm988.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.ixderia.fm988.service.formatter.ErrorFormatter

fun Activity.isKeyboardVisible(): Boolean {
    val rootView = rootView
    // A gap equal to or smaller than the system bars counts as hidden, so both bar heights must be
    // measured in pixels like the view heights.
    return rootView.rootView.height - rootView.height >
            getNavBarHeight() + getStatusBarHeight()
}

val Activity.rootView: View
    get() = this.findViewById(android.R.id.content)

fun Activity.getNavBarHeight(): Int {
    val resources = ErrorFormatter.context.resources
    // Uses the resources of ErrorFormatter.context rather than this Activity, and returns 0 when
    // the platform defines no such dimension.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

fun Activity.getStatusBarHeight(): Int {
    val rect = Rect()
    // The top of the visible display frame is taken as the status bar height.
    this.window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect.top
}
