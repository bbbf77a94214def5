package com.ixderia.fm988

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixderia.fm988.ui.splash.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start: the stand-in server, then the launcher activity as a user opens it, driven by the steps in
 * -Dsteps (separated by ';'): `tab:<menu id>`, `click:<view id or text>` (its first clickable ancestor, when enabled), `tap:<view id>` (a touch), `type:<view id>=<text>`, `scroll:<view id>` (one screen down), `back` (an open dialog first),
 * `wait:<ms>` (the screen's clock moves on too). After each step it prints what the screen shows; the last screen is saved as a PNG under target/screens.
 * Run with `bash tools/start.sh [steps]` (not part of the test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private var current: Activity? = null

    @Test
    fun start() {
        StandInServer.start()
        startManifestProviders()
        current = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        settle()
        show("start")
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            perform(step)
            settle()
            show(step)
        }
        screenshot()
    }

    /** Follows the activities the current one starts, and lets the network and the main looper finish their work. */
    private fun settle() {
        repeat(40) {
            idleUntil { true }
            Thread.sleep(50)
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null && next.component == null) println("=== another app is asked to open: $next")
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(type, next).setup().get()
            }
        }
    }

    private fun perform(step: String) {
        val root = current!!.window.decorView
        val (verb, argument) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        when (verb) {
            "tab" -> (find(root) { it is BottomNavigationView } as BottomNavigationView).selectedItemId = id(argument)
            "click" -> (listOfNotNull(dialog(), root).firstNotNullOfOrNull { top -> find(top) { it.isShown && (it.id == id(argument) || (it as? TextView)?.text?.toString() == argument) } }
                ?: error("nothing to click: $argument")).let { view ->
                val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
                if (view.isEnabled && target?.isEnabled != false) target?.performClick() else println("=== '$argument' is not enabled: the click does nothing")
            }
            "tap" -> find(root) { it.isShown && it.id == id(argument) }!!.let { v -> // a finger's touch through the window, for views that act on touches (switches)
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + 1f, at[1] + 1f, 0)) }
            }
            "type" -> argument.split('=', limit = 2).let { (name, text) ->
                (find(root) { it is EditText && it.id == id(name) && resumed(it) } as EditText).setText(text)
            }
            "scroll" -> find(root) { it.isShown && it.id == id(argument) }!!.let { it.scrollBy(0, it.height) }
            "back" -> openDialog()?.onBackPressed() ?: current!!.onBackPressed() // an open dialog takes the back key first
            "wait" -> Thread.sleep(argument.toLong()).also { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(argument.toLong())) }
            else -> error("unknown step: $step")
        }
    }

    private fun id(name: String) = current!!.resources.getIdentifier(name, "id", current!!.packageName)

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun show(title: String) {
        println("=== ${current!!.javaClass.simpleName} after '$title'")
        fun walk(view: View, depth: Int) {
            if (!view.isShown) return
            val name = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (text != null) println("  ".repeat(depth.coerceAtMost(12)) + (name?.let { "[$it] " } ?: "") + text.replace('\n', ' '))
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(current!!.window.decorView, 0)
        dialog()?.let { println("  --- dialog"); walk(it, 1) }
    }

    /** Whether the screen (fragment) holding [view] is in front, e.g. the shown page of a pager. */
    private fun resumed(view: View) =
        runCatching { androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(view).isResumed }.getOrDefault(true)

    /** The open dialog, and its window, where a click looks first. */
    private fun openDialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    private fun dialog() = openDialog()?.window?.decorView

    private fun screenshot() {
        val view = current!!.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/${current!!.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
