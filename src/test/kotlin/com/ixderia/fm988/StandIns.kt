package com.ixderia.fm988

import android.os.Looper
import com.ixderia.fm988.model.result.Result
import com.ixderia.fm988.util.services
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/** Starts the stand-in server of stubs/server once (its own JVM process; the JVM's hosts file and trust store reach it). */
object StandInServer {
    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        val process = ProcessBuilder("bash", "stubs/server/start.sh").inheritIO().start()
        check(process.waitFor() == 0) { "stand-in server did not start" }
        started = true
    }
}

/** Runs the main looper while background threads (network, coroutines) work, until [done] holds. */
fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(50)
    }
}

/** What Android does at process start and Robolectric doesn't: creates the providers the manifest declares. */
fun startManifestProviders() {
    org.robolectric.Robolectric.setupContentProvider(
        com.facebook.internal.FacebookInitProvider::class.java, "com.ixderia.fm988.FacebookInitProvider")
}

/** Plays on: runs the main looper's clock forward half a second at a time (ExoPlayer's pace), until [done] holds. */
fun playUntil(done: () -> Boolean) = idleUntil(60_000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); done() }

/** Every fragment under [fm], nested ones included. */
fun allFragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
    fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** The shown text view under [view] whose text is [text]. */
fun findText(view: android.view.View, text: String): android.view.View? = when {
    view is android.widget.TextView && view.text.toString() == text && view.isShown -> view
    view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** The texts of all text views under [view]. */
fun texts(view: android.view.View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** A fresh user signed up through the app's own sign-up path; returns the email. */
fun signUpNewUser(): String {
    StandInServer.start()
    startManifestProviders()
    services.userService.continueAsGuest()
    val email = "u${System.nanoTime()}@test.example"
    services.userService.signUpWithEmailAndPassword("Test User", email, "secret123")
    idleUntil { services.userService.getCurrentUser()?.email == email }
    idleUntil { (io { services.userService.getUserProfile() } as? Result.Success)?.data?.email == email }
    return email
}

/** Runs a suspending app call off the main thread while the main looper turns (the token's task completes there). */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun <T> io(block: suspend () -> T): T {
    val call = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { block() }
    idleUntil { call.isCompleted }
    return call.getCompleted()
}
